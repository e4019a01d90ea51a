/*
 * Opens the country selector for address capture, using the shared nav host controller and passing
 * navigation data decoded from the view model's saved state.
 */
package com.gallerex.sdk.presentation.addresscapture

import com.gallerex.sdk.navigation.AddressCaptureCountrySelector
import com.gallerex.sdk.navigation.AddressCaptureNavigationData
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel2
import com.gallerex.sdk.presentation.common.BaseViewModel

class OpenAddressCaptureAction(private val viewModel: AddressCaptureViewModel2) :
    () -> Unit {
    override fun invoke() {
        // The decoded value goes through an as cast, so a value that is not
        // AddressCaptureNavigationData makes the cast throw.
        AddressCaptureCountrySelector.navigateTo(
            BaseViewModel.requireNavHostController(),
            NavDataDecoder.getRawNavData(
                viewModel.savedState,
                AddressCaptureNavigationData.serializer()
            ) as AddressCaptureNavigationData
        )
    }
}
