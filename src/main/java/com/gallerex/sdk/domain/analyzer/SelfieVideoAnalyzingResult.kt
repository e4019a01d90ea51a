/*
 * Carries one frame's selfie analysis as built by FullSelfieAnalyzer, plus currentChallenge and
 * hasNextChallenge fields that the analyzer leaves unset. Every field has a default, so callers
 * set only what they have. getResult returns the recognizer state, which is CapturingState unless
 * another state is given.
 */
package com.gallerex.sdk.domain.analyzer

import android.graphics.Bitmap
import android.graphics.Rect
import com.gallerex.sdk.domain.analyzer.recognizer.CapturingState
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizedRegion
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState
import com.gallerex.sdk.domain.model.ContentModel

data class SelfieVideoAnalyzingResult(
    val targetRect: Rect = Rect(),
    val facePartsList: List<RecognizedRegion> = emptyList(),
    val isMlAssistantAvailable: Boolean = false,
    val recognizerState: RecognizerState = CapturingState,
    val currentChallenge: ContentModel? = null,
    val hasNextChallenge: Boolean = false,
    val bitmap: Bitmap? = null,
) : RecognizerCallback {

    override fun getResult(): RecognizerState = recognizerState
}
