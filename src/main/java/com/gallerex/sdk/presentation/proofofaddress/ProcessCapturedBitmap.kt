/*
 * Handles a taken picture: sets the UI state to true, then analyzes the picture's bitmap.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.domain.usecase.common.TakePictureUseCaseResult

suspend fun processCapturedBitmap(presenter: ProofOfAddressViewModel, data: TakePictureUseCaseResult) {
    with(presenter) {
        updateUiState(true)
        analyzeCapturedBitmap(data.bitmap)
    }
}
