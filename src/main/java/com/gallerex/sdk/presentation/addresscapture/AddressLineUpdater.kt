/*
 * Each call stores the given text as the view model's address line and marks the LINE field as
 * touched.
 */
package com.gallerex.sdk.presentation.addresscapture

import com.gallerex.sdk.presentation.addresscapture.viewdata.AddressField
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel

class AddressLineUpdater(
    private val viewModel: AddressCaptureViewModel
) : Function1<String, Unit> {

    override fun invoke(addressLine: String) {
        viewModel.run {
            line.value = addressLine
            markTouched(AddressField.LINE)
            // This runs last, after both the new value and the touched mark are set.
            updateValidity()
        }
    }
}
