/*
 * Marks the capture method as live in the shared stage use cases, then reports CAMERA as the image
 * source to the guidance view model.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.usecase.groupedusecases.ProofOfAddressStageUseCases
import com.gallerex.sdk.navigation.CaptureSource

class LiveCaptureSelectedAction2(private val navigator: ProofOfAddressDocumentGuidanceViewModel) : () -> Unit {
    override fun invoke() {
        (UseCaseLocator.proofOfAddressStageUseCases.value as ProofOfAddressStageUseCases).let { useCases ->
            useCases.setProofOfAddressCaptureMethod.setCaptureMethod("live")
        }
        // Runs after the method is set, so the stored method is already live here.
        navigator.onImageSourceResult(CaptureSource.CAMERA)
    }
}
