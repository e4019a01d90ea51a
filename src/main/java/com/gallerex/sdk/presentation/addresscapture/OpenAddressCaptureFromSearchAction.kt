/*
 * Navigates to the address capture country selector in the same way as OpenAddressCaptureAction,
 * decoding navigation data from the view model's saved state and passing it with the shared nav
 * host controller.
 */
package com.gallerex.sdk.presentation.addresscapture

import com.gallerex.sdk.navigation.AddressCaptureCountrySelector
import com.gallerex.sdk.navigation.AddressCaptureNavigationData
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel2
import com.gallerex.sdk.presentation.common.BaseViewModel

class OpenAddressCaptureFromSearchAction(private val viewModel: AddressCaptureViewModel2) :
    () -> Unit {
    override fun invoke() {
        // The as cast throws if decoding returns anything other than AddressCaptureNavigationData.
        AddressCaptureCountrySelector.navigateTo(
            BaseViewModel.requireNavHostController(),
            NavDataDecoder.getRawNavData(
                viewModel.savedState,
                AddressCaptureNavigationData.serializer()
            ) as AddressCaptureNavigationData
        )
    }
}
