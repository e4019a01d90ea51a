package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.runtime.Composable

@Composable
fun ManualEntryFlagsWrapper() {
    // Delegates entirely to AddressCaptureCountryView and adds no state or layout.
    AddressCaptureCountryView()
}
