/*
 * This action passes the nav host controller from BaseViewModel and the view model's
 * navigationData to AddressCaptureCountrySelector.navigateTo.
 */
package com.gallerex.sdk.presentation.addresscapture

import com.gallerex.sdk.navigation.AddressCaptureCountrySelector
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel
import com.gallerex.sdk.presentation.common.BaseViewModel

class NavigateToAddressCaptureAction(
    private val viewModel: AddressCaptureViewModel
) : Function0<Unit> {

    override fun invoke() {
        // The controller is fetched on each call rather than stored, so every call uses whichever
        // controller is current at that moment.
        val nav = BaseViewModel.requireNavHostController()
        val config = viewModel.navigationData
        AddressCaptureCountrySelector.navigateTo(nav, config)
    }
}
