/*
 * Checks a frame with two recognizers at once, one for regular text and one for a document face
 * photo, and merges their output into a single DocumentAnalysisResult. Rects from both are pooled,
 * and the combined state follows the priority in analyze. A counter on the instance tracks
 * consecutive accepted frames across calls. Once that count passes stableFrameLimit, the accepted
 * state is replaced by IdleState.
 */
package com.gallerex.sdk.domain.analyzer

import android.graphics.Rect
import android.util.Size
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentFacePhotoRecognizerResult
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentRegularTextRecognizerResult
import com.gallerex.sdk.domain.analyzer.recognizer.FailedState
import com.gallerex.sdk.domain.analyzer.recognizer.IdleState
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SelfiePhotoAnalyzer(
    val mlAssistantEnabled: Boolean,
    private val stableFrameLimit: Int,
) : AnalyzerStrategy {

    /**
     * Counts consecutive frames whose combined state was DocumentAcceptedResult; any other state
     * resets it to 0.
     */
    private var stableFrames = 0

    override suspend fun analyze(
        inputImage: InputImage,
        targetRect: Rect,
        imageSize: Size,
        viewSize: Size,
    ): RecognizerCallback = withContext(Dispatchers.Default) {
        // Both async blocks start on Dispatchers.Default before either is awaited, so the two
        // recognizers run concurrently. The casts fix the result type each branch must return.
        val regularTextRoutine = async {
            recognizeText(
                imageSize,
                viewSize,
                targetRect,
                inputImage
            ) as DocumentRegularTextRecognizerResult
        }
        val documentRecognizerRoutine = async {
            recognizeDocument(
                imageSize,
                viewSize,
                targetRect,
                inputImage
            ) as DocumentFacePhotoRecognizerResult
        }
        val documentResult = documentRecognizerRoutine.await()
        val regularResult = regularTextRoutine.await()
        // Text rects come first, followed by the document recognizer's resultRect.
        val warnings = regularResult.resultRectList + documentResult.resultRect
        // A failure from either recognizer wins; otherwise the first state that is not yet accepted is reported.
        val recognizerState: RecognizerState = when {
            documentResult.imageRecognizerState == FailedState -> FailedState
            regularResult.imageRecognizerState == FailedState -> FailedState
            documentResult.imageRecognizerState != DocumentAcceptedResult -> documentResult.imageRecognizerState
            regularResult.imageRecognizerState != DocumentAcceptedResult -> regularResult.imageRecognizerState
            else -> DocumentAcceptedResult
        }
        // This result is built before the counter update and is returned unchanged unless the
        // stable limit is exceeded.
        var result = DocumentAnalysisResult(
            targetRect = targetRect,
            resultRectList = warnings,
            recognizerState = recognizerState,
            bitmap = null,
        )
        if (recognizerState == DocumentAcceptedResult) {
            stableFrames += 1
        } else {
            stableFrames = 0
        }
        // With stableFrameLimit 3, accepted frames one to three are reported as
        // DocumentAcceptedResult and the fourth onward as IdleState, until a non-accepted frame
        // resets the count.
        if (stableFrames > stableFrameLimit) {
            result = DocumentAnalysisResult(
                targetRect = targetRect,
                resultRectList = warnings,
                recognizerState = IdleState,
                bitmap = null,
            )
        }
        return@withContext result
    }
}
