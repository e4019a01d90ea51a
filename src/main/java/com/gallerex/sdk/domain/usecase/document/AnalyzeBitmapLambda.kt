package com.gallerex.sdk.domain.usecase.document

import android.graphics.Rect
import android.util.Size
import com.google.mlkit.vision.common.InputImage

internal class AnalyzeBitmapLambda(private val bitmap :android.graphics.Bitmap, private val analyzer :com.gallerex.sdk.domain.analyzer.AnalyzerStrategy) {
  public suspend operator fun invoke() :Any? {
    // Rotation 0 means the bitmap is taken as already upright.
    val image = InputImage.fromBitmap(bitmap, 0)
    // The crop rectangle spans the whole bitmap from its top-left corner.
    val rect = Rect(0, 0, bitmap.width, bitmap.height)
    val size = Size(bitmap.width, bitmap.height)
    // The whole bitmap is analyzed, so the same size is passed for both the image and the preview.
    return analyzer.analyze(image, rect, size, size)
  }
}
