/*
 * A composable that renders AddressCaptureEntryInformation for the given view model and adds no
 * layout or state.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel

@Composable
internal fun ViewModelContentWrapper(viewModel: AddressCaptureViewModel) {
    AddressCaptureEntryInformation(viewModel)
}
