/*
 * Prepares a selfie for the quality checker. With the UI loading, it builds the bitmap on a
 * background dispatcher and reports an upload error if none results. Otherwise it publishes the
 * bitmap as checker data and starts processing it in the view model scope.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.presentation.common.CommonError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadImageCoroutine(
    private val viewModel: SelfieViewModel
) {
    suspend operator fun invoke() {
        viewModel.updateUiState(isLoading = true)
        // Dispatchers.Default keeps the bitmap work off the main thread.
        val bitmap = withContext(Dispatchers.Default) {
            SelfieViewModel.mirrorLastSelfie(viewModel)
        }
        if (bitmap == null) {
            viewModel.updateUiState(
                isLoading = false,
                error = CommonError(
                    errorCode = GalleRexErrorCode.UploadError,
                    errorMessage = "Can't load image",
                ),
            )
            // Returning here skips processing, so a failed load ends with loading cleared and the
            // error shown.
            return
        }
        // The data is set before processing starts, so the image is on screen while
        // processSelfieBitmap runs.
        viewModel.updateUiState(
            isLoading = false,
            data = SelfiePhotoQualityCheckerViewData(bitmap = bitmap, localCheckingResult = null),
        )
        // The launch is not awaited, so invoke returns once the data is published.
        viewModel.viewModelScope.launch {
            viewModel.processSelfieBitmap(bitmap)
        }
    }
}
