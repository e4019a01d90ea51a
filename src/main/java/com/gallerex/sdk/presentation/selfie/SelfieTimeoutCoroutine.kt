/*
 * Waits 5 s and then clears the loading flag, unless the given scope was cancelled meanwhile.
 */
package com.gallerex.sdk.presentation.selfie

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun selfieTimeoutCoroutine(
    coroutineScope: CoroutineScope,
    selfiePhotoQualityViewModel: SelfiePhotoQualityViewModel,
) {
    delay(5000L)

    if (coroutineScope.isActive) {
        selfiePhotoQualityViewModel.updateUiState(isLoading = false)
    }
}
