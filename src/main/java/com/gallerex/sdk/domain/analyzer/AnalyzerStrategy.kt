package com.gallerex.sdk.domain.analyzer

import android.graphics.Rect
import android.util.Size
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback
import com.google.mlkit.vision.common.InputImage

/**
 * Decides what one camera frame shows, given the target area in preview coordinates.
 */
interface AnalyzerStrategy {
    suspend fun analyze(
        inputImage: InputImage,
        targetRect: Rect,
        imageSize: Size,
        viewSize: Size,
    ): RecognizerCallback
}
