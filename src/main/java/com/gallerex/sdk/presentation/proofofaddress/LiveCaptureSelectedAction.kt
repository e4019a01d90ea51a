/*
 * Handles the choice of live capture. It stores the capture method through the grouped proof of
 * address use cases taken from UseCaseLocator, then asks the view model to navigate to the camera
 * stage.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.domain.usecase.groupedusecases.ProofOfAddressStageUseCases
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.CaptureSource

/**
 * Records 'live' as the capture method and continues with the camera.
 */
internal class LiveCaptureSelectedAction(
    private val viewModel: ProofOfAddressGuidanceViewModel2
) {
    operator fun invoke() {
        val useCases: ProofOfAddressStageUseCases = UseCaseLocator.proofOfAddressStageUseCases.value
        val resetAddressResultUseCase = useCases.setProofOfAddressCaptureMethod
        resetAddressResultUseCase.setCaptureMethod("live")
        viewModel.navigateToStage(CaptureSource.CAMERA)
    }
}
