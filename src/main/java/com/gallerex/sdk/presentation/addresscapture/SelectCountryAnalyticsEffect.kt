/*
 * When first composed for a view model, tracks the select-country stage event and then passes
 * EventRegistry.entries and a key to TimestampRecorder.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.runtime.LaunchedEffect
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureScreenViewModel

    @Suppress("FunctionName")
    @androidx.compose.runtime.Composable
    internal fun SelectCountryAnalyticsEffect(viewModel: AddressCaptureScreenViewModel) {
        // The effect is keyed on viewModel, so both steps run again only when the view model
        // instance changes.
        LaunchedEffect(viewModel) {
            viewModel.trackEvent(AnalyticsEvent.ADDRESS_CAPTURE_STAGE_SELECT_COUNTRY)
            TimestampRecorder.recordTimestamp(EventRegistry.entries, "ADDRESS_CAPTURE_SELECT_COUNTRY")
        }
    }
