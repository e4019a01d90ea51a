/*
 * Each call stores the given text as the view model's city value and marks the CITY field as
 * touched.
 */
package com.gallerex.sdk.presentation.addresscapture

import com.gallerex.sdk.presentation.addresscapture.viewdata.AddressField
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel

class CityUpdater(
    private val viewModel: AddressCaptureViewModel
) : Function1<String, Unit> {

    override fun invoke(cityName: String) {
        viewModel.run {
            city.value = cityName
            markTouched(AddressField.CITY)
            // This runs last, after both the new value and the touched mark are set.
            updateValidity()
        }
    }
}
