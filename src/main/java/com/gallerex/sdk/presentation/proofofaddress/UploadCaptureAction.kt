/*
 * Handles the choice of upload. It stores 'upload' as the capture method through the grouped use
 * cases, then launches the image picker with a Unit input.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.activity.compose.ManagedActivityResultLauncher
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.usecase.groupedusecases.ProofOfAddressStageUseCases

/**
 * Records 'upload' as the capture method and opens the image picker.
 */
internal class UploadCaptureAction(
    viewModel: ProofOfAddressGuidanceViewModel2,
    private val imagePickerLauncher: ManagedActivityResultLauncher<Unit, *>
) {
    operator fun invoke() {
        val useCases: ProofOfAddressStageUseCases = UseCaseLocator.proofOfAddressStageUseCases.value
        val resetAddressResultUseCase = useCases.setProofOfAddressCaptureMethod
        resetAddressResultUseCase.setCaptureMethod("upload")
        // The picked image arrives in the callback registered with the launcher where it was
        // created, not here.
        imagePickerLauncher.launch(Unit)
    }
}
