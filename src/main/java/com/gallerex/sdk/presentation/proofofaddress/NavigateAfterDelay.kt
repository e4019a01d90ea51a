/*
 * After a 300 ms pause, opens the front or back quality checker screen with navigation data
 * decoded from the view model's saved state. Because it is an extension on the launching scope,
 * cancelling that scope during the delay throws out of delay and skips navigation entirely. Once a
 * screen is opened, the capture context's child jobs are cancelled.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder

import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.ProofOfAddressDocumentQualityCheckerFront
import com.gallerex.sdk.navigation.ProofOfAddressDocumentQualityCheckerBack
import com.gallerex.sdk.navigation.ProofOfAddressScannerBack
import com.gallerex.sdk.navigation.ProofOfAddressStageNavigationData
import com.gallerex.sdk.presentation.common.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.navigateAfterDelay(presenter: ProofOfAddressViewModel) {
    delay(300L)

    // Navigation only happens while this scope is still active after the pause.
    if (isActive) {
        // A back-side capture opens the back quality checker with isTwoSided true; any other side
        // goes to the front quality checker with isTwoSided false.
        if (presenter.captureSide == DocumentSide.BACK) {
            // Only the back branch records the POA_CAPTURE_BACK timestamp.
            TimestampRecorder.recordTimestamp(EventRegistry.entries, "POA_CAPTURE_BACK")
            // The decoded data is copied, so isTwoSided is the only field changed.
            ProofOfAddressDocumentQualityCheckerBack.navigateWithData(
                navHostController = BaseViewModel.requireNavHostController(),
                proofOfAddressStageNavigationData = NavDataDecoder.getRawNavData(
                    presenter.savedState,
                    ProofOfAddressStageNavigationData.serializer()
                ).copy(isTwoSided = true)
            )
        } else {
            ProofOfAddressDocumentQualityCheckerFront.navigateWithData(
                navHostController = BaseViewModel.requireNavHostController(),
                proofOfAddressStageNavigationData = NavDataDecoder.getRawNavData(
                    presenter.savedState,
                    ProofOfAddressStageNavigationData.serializer()
                ).copy(isTwoSided = false)
            )
        }

        // This runs after either branch, so capture work is stopped whichever checker opens.
        presenter.captureContext.cancelChildren()
    }
}
