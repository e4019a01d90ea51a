/*
 * Runs the given analyzer strategy once over a whole bitmap. The bitmap is wrapped as an ML Kit
 * InputImage, and its full size is passed as bounds, image size and target size.
 */
package com.gallerex.sdk.domain.usecase.selfie

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Size

import com.gallerex.sdk.domain.analyzer.AnalyzerStrategy
import com.google.mlkit.vision.common.InputImage

class FaceAnalysisCoroutine (
    private val bitmap: Bitmap,
    private val analyzer: AnalyzerStrategy
) {
    // Analyzes the whole bitmap, so the target rect is the full image size
    suspend fun analyze() = run {
        // Rotation 0 means the bitmap is analysed as it stands, without turning it.
        val image = InputImage.fromBitmap(bitmap, 0)
        val mediaImageBounds = Rect(0, 0, bitmap.width, bitmap.height)
        val mediaImageSize = Size(bitmap.width, bitmap.height)
        val targetRectSize = mediaImageSize
        analyzer.analyze(image, mediaImageBounds, mediaImageSize, targetRectSize)
    }
}
