/*
 * Handles a picture from the capture use case by showing loading, storing its bitmap and then
 * starting navigation to the quality check.
 */
package com.gallerex.sdk.presentation.selfie

import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.usecase.common.TakePictureUseCaseResult
import kotlinx.coroutines.coroutineScope

internal suspend fun selfieBitmapProcessor(
    result: TakePictureUseCaseResult,
    selfiePhotoQualityViewModel: SelfiePhotoQualityViewModel,
) {
    selfiePhotoQualityViewModel.updateUiState(isLoading = true)
    // A null bitmap leaves loading on and navigates nowhere.
    result.bitmap?.let { data ->
        UseCaseLocator.selfiePhotoStageUseCases.value
            .setSelfieResultBitmap
            .invoke(bitmap = data)
        // coroutineScope returns only after the launched navigation job finishes, about 2.5 s
        // later.
        coroutineScope {
            selfieNavigationLauncher(
                coroutineScope = this,
                selfiePhotoQualityViewModel = selfiePhotoQualityViewModel,
            )
        }
    }
}
