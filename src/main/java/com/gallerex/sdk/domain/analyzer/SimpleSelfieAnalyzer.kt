/*
 * Runs face detection in SingleFace mode on each frame and reports the outcome as a
 * SelfiePhotoAnalyzingResult carrying the frame's bitmap. Like SelfiePhotoAnalyzer, it counts
 * consecutive DocumentAcceptedResult frames on the instance and switches to IdleState once the
 * count exceeds stableFrameLimit. Here the counter depends on face detection alone.
 */
package com.gallerex.sdk.domain.analyzer

import android.graphics.Rect
import android.util.Size
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.FaceDetectionRoutine
import com.gallerex.sdk.domain.analyzer.recognizer.FaceImageAnalyzingResult
import com.gallerex.sdk.domain.analyzer.recognizer.FaceRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.IdleState
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SimpleSelfieAnalyzer(
    private val mlAssistantEnabled: Boolean,
    private val stableFrameLimit: Int,
) : AnalyzerStrategy {

    /**
     * Persists across calls; any state other than DocumentAcceptedResult sets it back to 0.
     */
    private var stableFrames = 0
    private val faceRecognizer = FaceRecognizer(com.gallerex.sdk.domain.analyzer.recognizer.RecognitionMode.SingleFace)

    override suspend fun analyze(
        inputImage: InputImage,
        targetRect: Rect,
        imageSize: Size,
        viewSize: Size,
    ): RecognizerCallback {
        val faceResult = withContext(Dispatchers.Unconfined) {
            FaceDetectionRoutine(
                faceRecognizer,
                inputImage,
                imageSize,
                viewSize,
                targetRect,
                mlAssistantEnabled,
            )
        }
        if (faceResult.imageRecognizerState == DocumentAcceptedResult) {
            stableFrames += 1
        } else {
            stableFrames = 0
        }
        var result = faceResult
        if (stableFrames > stableFrameLimit) {
            // Face parts are kept and only the state is replaced, so with stableFrameLimit 0 even
            // the first accepted frame comes back as IdleState.
            result = FaceImageAnalyzingResult(faceResult.facePartList, IdleState)
        }
        return SelfiePhotoAnalyzingResult(
            targetRect = targetRect,
            facePartsList = result.facePartList,
            recognizerState = result.imageRecognizerState,
            bitmap = inputImage.bitmapInternal,
        )
    }
}
