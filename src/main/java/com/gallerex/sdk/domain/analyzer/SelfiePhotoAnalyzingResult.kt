/*
 * Holds what SimpleSelfieAnalyzer reports for one frame: the target rect, recognized face parts,
 * the state and the frame's bitmap. getResult exposes only the state, which defaults to
 * CapturingState.
 */
package com.gallerex.sdk.domain.analyzer

import android.graphics.Bitmap
import android.graphics.Rect
import com.gallerex.sdk.domain.analyzer.recognizer.CapturingState
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizedRegion
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState

data class SelfiePhotoAnalyzingResult(
    val targetRect: Rect = Rect(),
    val facePartsList: List<RecognizedRegion> = emptyList(),
    val recognizerState: RecognizerState = CapturingState,
    val bitmap: Bitmap? = null,
) : RecognizerCallback {

    override fun getResult() = recognizerState
}
