/*
 * Tracks one manual-entry analytics event when this composable enters composition. It picks the
 * filled variant when the view model already holds an address.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.runtime.LaunchedEffect
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel

    @Suppress("FunctionName")
    @androidx.compose.runtime.Composable
    internal fun ManualEntryAnalyticsEffect(viewModel: AddressCaptureViewModel) {
        // Because the effect is keyed on viewModel, the event is sent again only when a different
        // view model instance is supplied.
        LaunchedEffect(viewModel) {
            val event = if (viewModel.address == null) {
                AnalyticsEvent.ADDRESS_CAPTURE_STAGE_MANUAL_ENTRY
            } else {
                AnalyticsEvent.ADDRESS_CAPTURE_STAGE_MANUAL_ENTRY_FILLED
            }
            viewModel.trackEvent(event)
        }
    }
