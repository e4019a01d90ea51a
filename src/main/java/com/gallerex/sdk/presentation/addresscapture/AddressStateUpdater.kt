/*
 * Each call stores the given text as the view model's state value and marks the STATE field as
 * touched.
 */
package com.gallerex.sdk.presentation.addresscapture

import com.gallerex.sdk.presentation.addresscapture.viewdata.AddressField
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel

class AddressStateUpdater(
    private val viewModel: AddressCaptureViewModel
) : Function1<String, Unit> {

    override fun invoke(stateName: String) {
        viewModel.run {
            state.value = stateName
            markTouched(AddressField.STATE)
            // This runs last, after both the new value and the touched mark are set.
            updateValidity()
        }
    }
}
