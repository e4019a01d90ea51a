/*
 * Acts as a no-argument callback that, on each call, logs the quality-check event for the current
 * side, sends false to updateUiState, records a confirmation timestamp, and then stores the value
 * read from the activity through the global use cases. The steps run in this order every time. The
 * callback keeps no state of its own besides the view model and activity it was given.
 */
package com.gallerex.sdk.presentation.proofofaddress

import android.app.Activity
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.usecase.groupedusecases.GlobalUseCases
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.utils.getIpAddress

class ConfirmationTrackingTask(
    private val viewModel: ProofOfAddressViewModel2,
    private val activity: Activity
): () -> Unit {

    override fun invoke() {

        // A null side marks the one-sided flow and gets the stage-one event, while FRONT and BACK
        // get the two-sided events.
        when (viewModel.proofOfAddressSide) {
            DocumentSide.FRONT -> BaseViewModel.trackEvent(AnalyticsEvent.PROOF_OF_ADDRESS_STAGE_TWO_SIDE_CHECK_QUALITY_FRONT)
            DocumentSide.BACK -> BaseViewModel.trackEvent(AnalyticsEvent.PROOF_OF_ADDRESS_STAGE_TWO_SIDE_CHECK_QUALITY_BACK)
            null -> BaseViewModel.trackEvent(AnalyticsEvent.PROOF_OF_ADDRESS_STAGE_ONE_SIDE_CHECK_QUALITY)
        }

        viewModel.updateUiState(false)

        TimestampRecorder.recordTimestamp(EventRegistry.entries, "POA_CAPTURE_CONFIRMATION")

        // The value from getIpAddress is stored as the client's IP address, replacing any previous
        // one.
        val token = activity.getIpAddress()

        UseCaseLocator.globalUseCases.value.setIpAddress(token)
    }
}
