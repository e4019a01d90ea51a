/*
 * Suspending block, run with a coroutine scope, that decides once whether capture starts, writing
 * the answer straight into the target view model's captureStarted flag.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.SdkContextHolder
import com.gallerex.sdk.navigation.ProofOfAddressStageNavigationData
import com.gallerex.sdk.presentation.common.camera.hasSupportedCamera
import kotlinx.coroutines.CoroutineScope

/**
 * Check if ML-Assistant is available/enabled/supported and set the state
 * of [ProofOfAddressViewModel.captureStarted] accordingly.
 */
internal class MlAssistantCheckCoroutine(
    private val target: ProofOfAddressViewModel,
    private val navigationData: ProofOfAddressStageNavigationData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The camera check runs first, so the ML flag is read only when a supported camera exists;
        // comparing with == true makes a null flag count as disabled.
        target.captureStarted = hasSupportedCamera(
            SdkContextHolder.getAppContext(),
            target.scannerMode
        ) && (navigationData.proofOfAddress.isMLAssistantEnabled == true)
    }
}
