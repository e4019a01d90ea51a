/*
 * Runs text recognition on the image within the crop area as a suspending extension of
 * SelfiePhotoAnalyzer, passing a copy of cropRect.
 */
package com.gallerex.sdk.domain.analyzer

import android.graphics.Rect
import android.util.Size
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SelfiePhotoAnalyzer.recognizeText(
    imageSize: Size,
    previewSize: Size,
    cropRect: Rect,
    compositeBitmap: InputImage
) =
    withContext(Dispatchers.Unconfined) {
        // The fully qualified name calls the top-level recognizer function rather than this
        // extension of the same name.
        com.gallerex.sdk.domain.analyzer.recognizer.recognizeText(
            compositeBitmap,
            imageSize,
            previewSize,
            Rect(cropRect)
        )
    }
