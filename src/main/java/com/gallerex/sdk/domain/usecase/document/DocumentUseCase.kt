package com.gallerex.sdk.domain.usecase.document

import android.graphics.Bitmap
import com.gallerex.sdk.domain.analyzer.AnalyzerStrategy

/**
 * Analyzes a whole document picture, such as one taken by hand or chosen from the device.
 */
class DocumentUseCase {
    suspend operator fun invoke(bitmap: Bitmap, analyzer: AnalyzerStrategy) = AnalyzeBitmapLambda(bitmap, analyzer)()
}
