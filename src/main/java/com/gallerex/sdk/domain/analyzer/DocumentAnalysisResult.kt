/*
 * Holds the outcome of one document analysis pass: the target rect, the detected rects, an
 * optional bitmap and the recognizer state that getResult exposes. The defaults describe an empty
 * result that is still capturing.
 */
package com.gallerex.sdk.domain.analyzer

import android.graphics.Bitmap
import android.graphics.Rect
import com.gallerex.sdk.domain.analyzer.recognizer.CapturingState
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState

data class DocumentAnalysisResult(
    val targetRect: Rect = Rect(),
    val resultRectList: List<Rect> = listOf(),
    val recognizerState: RecognizerState = CapturingState,
    val bitmap: Bitmap? = null
): RecognizerCallback {
    override fun getResult(): RecognizerState = recognizerState
}
