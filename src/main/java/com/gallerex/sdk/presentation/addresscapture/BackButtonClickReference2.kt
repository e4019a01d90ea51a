/*
 * Forwards a back request to the view model's onBackButtonClick handler and does nothing else.
 */
package com.gallerex.sdk.presentation.addresscapture

import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel

internal fun navigateBack(viewModel: AddressCaptureViewModel) {
    viewModel.onBackButtonClick()
}
