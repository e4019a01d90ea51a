/*
 * Logs a quality-check analytics event and a confirmation timestamp keyed by document side, clears
 * the loading flag, then reads the activity's IP address and stores it through the global use
 * cases.
 */
package com.gallerex.sdk.presentation.document

import android.app.Activity
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.utils.getIpAddress
import com.gallerex.sdk.di.UseCaseLocator
import kotlinx.coroutines.CoroutineScope

class SetIpAddressAction(private val viewModel: DocumentViewModel, private val activity: Activity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A null side gets the one-side event; front and back get the two-side events.
        when (viewModel.documentSide) {
            DocumentSide.FRONT -> viewModel.trackEvent(AnalyticsEvent.DOCUMENT_STAGE_TWO_SIDE_CHECK_QUALITY_FRONT)
            DocumentSide.BACK -> viewModel.trackEvent(AnalyticsEvent.DOCUMENT_STAGE_TWO_SIDE_CHECK_QUALITY_BACK)
            null -> viewModel.trackEvent(AnalyticsEvent.DOCUMENT_STAGE_ONE_SIDE_CHECK_QUALITY)
            else -> {}
        }
        when (viewModel.documentSide) {
            // Unlike the event above, a null side records the front timestamp.
            DocumentSide.FRONT, null -> TimestampRecorder.recordTimestamp(EventRegistry.entries, "DOCUMENT_CAPTURE_CONFIRMATION_FRONT")
            DocumentSide.BACK -> TimestampRecorder.recordTimestamp(EventRegistry.entries, "DOCUMENT_CAPTURE_CONFIRMATION_BACK")
            else -> {}
        }
        // Loading is cleared before the IP lookup and store run.
        viewModel.updateUiState(false)
        // Get IP address
        val ipAddress = activity.getIpAddress()
        val setIpAddressUseCase =
            UseCaseLocator.globalUseCases.value.setIpAddress
        // Store the IP address
        setIpAddressUseCase(ipAddress)
    }
}
