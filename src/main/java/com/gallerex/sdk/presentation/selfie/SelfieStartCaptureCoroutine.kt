/*
 * Shows loading, then starts the 5 s timeout and suspends until it finishes, since coroutineScope
 * waits for its launched child.
 */
package com.gallerex.sdk.presentation.selfie

import kotlinx.coroutines.coroutineScope

internal suspend fun selfieStartCaptureCoroutine(selfiePhotoQualityViewModel: SelfiePhotoQualityViewModel) {
    selfiePhotoQualityViewModel.updateUiState(isLoading = true)

    coroutineScope {
        selfieLaunchCoroutine(
            coroutineScope = this,
            selfiePhotoQualityViewModel = selfiePhotoQualityViewModel,
        )
    }
}
