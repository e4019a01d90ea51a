package com.gallerex.sdk.domain.model

/**
 * The head turn an action challenge of the video selfie asks for.
 */
enum class ActionChallengeType {
    TURN_HEAD_LEFT,
    TURN_HEAD_RIGHT
}
