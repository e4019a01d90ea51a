/*
 * Route object keyed by a fixed prefix plus the current capture provider's path; its navigate call
 * hands all arguments unchanged to AddressStageNavigation.navigateWithAddressIds.
 */
package com.gallerex.sdk.navigation

import androidx.navigation.NavHostController

object AddressCaptureManualRoute : AddressCaptureRoute("address_capture_manual" + CaptureVersionHolder.getProvider().path) {

    fun navigate(
        navHostController: NavHostController, addressCaptureNavigationData: AddressCaptureNavigationData, navUpCallback: (() -> Unit)? = null) {
        AddressStageNavigation.navigateWithAddressIds(navHostController, addressCaptureNavigationData, navUpCallback)
    }
}
