/*
 * Each call stores the given text as the view model's building name and marks the BUILDING_NAME
 * field as touched.
 */
package com.gallerex.sdk.presentation.addresscapture

import com.gallerex.sdk.presentation.addresscapture.viewdata.AddressField
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel

class BuildingNameUpdater(
    private val viewModel: AddressCaptureViewModel
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        viewModel.run {
            buildingName.value = value
            markTouched(AddressField.BUILDING_NAME)
            // This runs last, after both the new value and the touched mark are set.
            updateValidity()
        }
    }
}
