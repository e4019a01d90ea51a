/*
 * Runs each frame through face detection in DoubleFace mode and wraps the outcome as a
 * SelfieVideoAnalyzingResult. Unlike SimpleSelfieAnalyzer, it keeps no stable-frame counter, so
 * the detected state is reported as is.
 */
package com.gallerex.sdk.domain.analyzer

import android.graphics.Rect
import android.util.Size
import com.gallerex.sdk.domain.analyzer.recognizer.FaceDetectionRoutine
import com.gallerex.sdk.domain.analyzer.recognizer.FaceRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FullSelfieAnalyzer : AnalyzerStrategy {

    /**
     * One recognizer is created per analyzer and reused for every frame.
     */
    private val faceRecognizer = FaceRecognizer(com.gallerex.sdk.domain.analyzer.recognizer.RecognitionMode.DoubleFace)

    override suspend fun analyze(
        inputImage: InputImage,
        targetRect: Rect,
        imageSize: Size,
        viewSize: Size,
    ): RecognizerCallback {
        val faceResult = withContext(Dispatchers.Unconfined) {
            // The final argument is fixed to true; SimpleSelfieAnalyzer passes its
            // mlAssistantEnabled flag in that position.
            FaceDetectionRoutine(
                faceRecognizer,
                inputImage,
                imageSize,
                viewSize,
                targetRect,
                true,
            )
        }
        // Only targetRect, face parts, the ML flag and the state are set; the challenge fields and
        // bitmap stay at their defaults.
        return SelfieVideoAnalyzingResult(
            targetRect = targetRect,
            facePartsList = faceResult.facePartList,
            isMlAssistantAvailable = true,
            recognizerState = faceResult.imageRecognizerState,
        )
    }
}
