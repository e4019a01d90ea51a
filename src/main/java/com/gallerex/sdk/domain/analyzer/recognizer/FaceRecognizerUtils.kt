/*
 * Holds the shared face detector used by detectFaces and judges its output against the target
 * rectangle. recognizeFaces maps every face box into preview space, but only the first face
 * decides the state.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect
import android.util.Size
import com.gallerex.sdk.domain.analyzer.mapRectToPreview
import com.google.mlkit.vision.face.Face

internal object FaceRecognizerUtils : BaseRecognizer() {

    /**
     * Created on the first value read, then reused by every detectFaces call.
     */
    val faceDetector = lazy(
        FaceDetectorFactory2
    )

    fun List<Face>.recognizeFaces(
        srcSize: Size,
        dstSize: Size,
        dstRect: Rect
    ): DocumentFacePhotoRecognizerResult {
        val recognizedRegions = map {
            // The third argument is false here, where analyze passes isFrontCamera.
            val bounds = it.boundingBox.mapRectToPreview(
                srcSize,
                dstSize,
                false
            )
            bounds
        }
        // No face gives an empty Rect with GlareRecognizer.
        if (isEmpty()) {
            return DocumentFacePhotoRecognizerResult(Rect(), GlareRecognizer)
        }

        // Rect.contains is true only if the first face lies fully inside dstRect; an empty dstRect
        // contains nothing.
        if (!dstRect.contains(recognizedRegions.first())) {
            return DocumentFacePhotoRecognizerResult(recognizedRegions.first(), QualityRecognizer)
        }
        return DocumentFacePhotoRecognizerResult(recognizedRegions.first(), DocumentAcceptedResult)
    }
}
