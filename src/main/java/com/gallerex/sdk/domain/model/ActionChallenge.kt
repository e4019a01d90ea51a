/*
 * Wraps an ActionChallengeType as a ContentModel; only this module can construct or copy it.
 */
package com.gallerex.sdk.domain.model

@ConsistentCopyVisibility
data class ActionChallenge internal constructor(val action: ActionChallengeType) :
    ContentModel
