/*
 * An internal composable that renders AddressCaptureManualEntryView and has no parameters, state
 * or layout of its own.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.runtime.Composable

@Composable
internal fun ManualEntryContentWrapper() {
    AddressCaptureManualEntryView()
}
