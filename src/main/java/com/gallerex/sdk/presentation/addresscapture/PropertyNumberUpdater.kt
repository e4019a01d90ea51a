/*
 * Each call stores the given text as the view model's property number and marks the
 * PROPERTY_NUMBER field as touched.
 */
package com.gallerex.sdk.presentation.addresscapture

import com.gallerex.sdk.presentation.addresscapture.viewdata.AddressField
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel

class PropertyNumberUpdater(
    private val viewModel: AddressCaptureViewModel
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        viewModel.run {
            propertyNumber.value = value
            markTouched(AddressField.PROPERTY_NUMBER)
            // This runs last, after both the new value and the touched mark are set.
            updateValidity()
        }
    }
}
