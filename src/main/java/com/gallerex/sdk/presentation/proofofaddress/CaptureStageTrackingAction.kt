/*
 * Logs a camera-stage analytics event chosen by the view model's capture side, then starts the
 * document flow in a new coroutine on the view model's scope.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.presentation.common.BaseViewModel.Companion.trackEvent
import kotlinx.coroutines.launch

class CaptureStageTrackingAction(private val viewModel: ProofOfAddressViewModel) {
    suspend operator fun invoke() {
        // A null side logs the one-side camera event, while FRONT and BACK log the matching
        // two-side events.
        when (viewModel.captureSide) {
            null -> trackEvent(AnalyticsEvent.PROOF_OF_ADDRESS_STAGE_ONE_SIDE_CAMERA)
            DocumentSide.FRONT -> trackEvent(AnalyticsEvent.PROOF_OF_ADDRESS_STAGE_TWO_SIDE_CAMERA_FRONT)
            DocumentSide.BACK -> trackEvent(AnalyticsEvent.PROOF_OF_ADDRESS_STAGE_TWO_SIDE_CAMERA_BACK)
            else -> {}
        }
        // The flow starts in its own coroutine, so invoke does not wait for it.
        viewModel.viewModelScope.launch {
            DocumentFlowStarter(viewModel).invoke()
        }
    }
}
