/*
 * A public composable that renders AddressCaptureFooter and adds nothing around it.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.runtime.Composable

@Composable
fun AddressCaptureFooterContent() {
    AddressCaptureFooter()
}
