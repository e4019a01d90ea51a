package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags

// Re-runs the address capture content with its recorded changed flags.
class AddressCaptureViewRecompose(private val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        // Setting the lowest bit forces the content to re-run rather than be skipped.
        AddressCaptureView.Content(updateChangedFlags(changedFlags or 1))
    }
}
