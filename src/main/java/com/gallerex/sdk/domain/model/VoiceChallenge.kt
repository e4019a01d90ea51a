/*
 * Pairs a list of challenge words with their locale as a ContentModel.
 */
package com.gallerex.sdk.domain.model

import java.util.Locale

data class VoiceChallenge(
    val wordsList: List<String>,
    val locale:Locale,
):ContentModel
