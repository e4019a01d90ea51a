package com.gallerex.sdk.domain.usecase.selfie

import android.graphics.Bitmap
import com.gallerex.sdk.domain.analyzer.AnalyzerStrategy

/**
 * Analyzes a whole selfie picture, such as one taken by hand or chosen from the device.
 */
class AnalyzeSelfieBitmapUseCase {
    suspend operator fun invoke(bitmap: Bitmap, analyzer: AnalyzerStrategy) = FaceAnalysisCoroutine(bitmap, analyzer).analyze()
}
