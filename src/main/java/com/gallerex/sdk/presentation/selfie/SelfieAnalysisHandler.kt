/*
 * Hands one face analysis result to the view model, which cancels the selfie scan for it before
 * the result is stored in the UI state.
 */
package com.gallerex.sdk.presentation.selfie

import com.gallerex.sdk.domain.analyzer.SelfiePhotoAnalyzingResult
import kotlinx.coroutines.coroutineScope

internal suspend fun selfieAnalysisHandler(
    faceResult: SelfiePhotoAnalyzingResult,
    selfiePhotoQualityViewModel: SelfiePhotoQualityViewModel,
) {
    coroutineScope {
        selfiePhotoQualityViewModel.cancelSelfieScan(faceResult)
    }
    selfiePhotoQualityViewModel.updateUiState(imageAnalyzingResult = faceResult)
}
