/*
 * A public composable that renders AddressCaptureManualEntryView with no arguments and adds
 * nothing around it.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.runtime.Composable

@Composable
fun ManualEntryPreviewContent() {
    AddressCaptureManualEntryView()
}
