/*
 * When ML assistance is off, it accepts the document at once with an empty rect. Otherwise it runs
 * face detection on the image against the crop area.
 */
package com.gallerex.sdk.domain.analyzer

import android.graphics.Rect
import android.util.Size
import com.gallerex.sdk.domain.analyzer.recognizer.detectFaces
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentFacePhotoRecognizerResult
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SelfiePhotoAnalyzer.recognizeDocument(
    imageSize: Size,
    previewSize: Size,
    cropRect: Rect,
    image: InputImage
) = when {
    !mlAssistantEnabled -> { // without ML assistance the document is accepted as is
        DocumentFacePhotoRecognizerResult(
            Rect(),
            DocumentAcceptedResult
        )
    }
    else -> {
        // Unconfined runs detection on the caller's thread until the first suspension point, with
        // no thread switch up front.
        withContext(Dispatchers.Unconfined) {
            // A copy of cropRect is passed, so the detector cannot change the caller's Rect.
            image.detectFaces(
                imageSize,
                previewSize,
                Rect(cropRect)
            )
        }
    }
}
