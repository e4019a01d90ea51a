/*
 * Click callback for the captured image. It opens the zoom screen with the proof of address
 * preview type, using the nav controller required from BaseViewModel.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.navigation.ImageQualityCheckerZoomRoute
import com.gallerex.sdk.navigation.PreviewType
import com.gallerex.sdk.presentation.common.BaseViewModel

internal class MainImageClickReference(
    private val repository: ProofOfAddressViewModel2
) : () -> Unit {
    override fun invoke() {
        ImageQualityCheckerZoomRoute.navigateToZoomScreen(
            navHostController = BaseViewModel.requireNavHostController(),
            previewType = PreviewType.PROOF_OF_ADDRESS
        )
    }
}
