/*
 * Runs the selfie stage's bitmap analysis use case on the constructor's bitmap with the given
 * analyzer strategy. It returns the result untyped.
 */
package com.gallerex.sdk.presentation.selfie

import android.graphics.Bitmap
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.analyzer.AnalyzerStrategy
import com.gallerex.sdk.domain.usecase.groupedusecases.SelfiePhotoStageUseCases
import com.gallerex.sdk.domain.usecase.selfie.FaceAnalysisCoroutine
import kotlinx.coroutines.coroutineScope

internal class SelfieAnalyzeCoroutine(
    private val viewModel: SelfieViewModel,
    private val frameAnalyzer: AnalyzerStrategy,
    private val bitmap: Bitmap
) {
    /**
     * The result is typed as Any?, so callers must cast it to the type analyzeSelfieBitmap
     * actually returns.
     */
    suspend fun analyze(): Any?{
        val useCases: SelfiePhotoStageUseCases = UseCaseLocator.selfiePhotoStageUseCases.value
        return useCases.analyzeSelfieBitmap(bitmap, frameAnalyzer)
    }
}
