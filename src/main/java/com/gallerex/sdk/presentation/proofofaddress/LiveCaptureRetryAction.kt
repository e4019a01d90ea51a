/*
 * Records live capture as the chosen method in the stage use cases, then routes the guidance view
 * model to the camera source.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.usecase.groupedusecases.ProofOfAddressStageUseCases
import com.gallerex.sdk.navigation.CaptureSource

class LiveCaptureRetryAction(private val navigator: ProofOfAddressDocumentGuidanceViewModel) : () -> Unit {
    override fun invoke() {
        (UseCaseLocator.proofOfAddressStageUseCases.value as ProofOfAddressStageUseCases).let { useCases ->
            useCases.setProofOfAddressCaptureMethod.setCaptureMethod("live")
        }
        // The method is already stored when the camera result is reported.
        navigator.onImageSourceResult(CaptureSource.CAMERA)
    }
}
