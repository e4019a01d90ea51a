/*
 * Reacts to the country selector's outcome. The default state navigates back, and the alternate
 * state opens the UnsupportedCountryDialog route. A selected country is tracked and then routed to
 * the next proof-of-address screen, with the country copied into the navigation args. Routing
 * checks guidance first, then the capture source.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.common.data.ProofOfAddressDocumentType
import com.gallerex.sdk.navigation.CaptureSource
import com.gallerex.sdk.navigation.ProofOfAddressDocumentCaptureGuidance
import com.gallerex.sdk.navigation.ProofOfAddressDocumentDrivingLicenceGuidanceFront
import com.gallerex.sdk.navigation.ProofOfAddressDocumentQualityCheckerFront
import com.gallerex.sdk.navigation.ProofOfAddressScannerFront
import com.gallerex.sdk.navigation.ProofOfAddressPermissionCamera
import com.gallerex.sdk.navigation.UnsupportedCountryDialog
import com.gallerex.sdk.presentation.common.country.CountryState
import com.gallerex.sdk.presentation.common.country.AlternateCountryState
import com.gallerex.sdk.presentation.common.country.CountrySelected
import com.gallerex.sdk.presentation.common.country.DefaultCountryState
import com.gallerex.sdk.presentation.common.BaseViewModel.Companion.navigateBack
import com.gallerex.sdk.presentation.common.BaseViewModel.Companion.requireNavHostController
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

class CountrySelectorCallback(private val presenter: SelectCountryViewModel) : (CountryState) -> Unit {

    override fun invoke(countrySelectorCallBack: CountryState) {
        when (countrySelectorCallBack) {
            DefaultCountryState.INSTANCE -> {
                navigateBack()
            }
            AlternateCountryState.INSTANCE -> requireNavHostController().navigate(UnsupportedCountryDialog.route)
            is CountrySelected -> {
                val country = countrySelectorCallBack.country
                // The event is tracked for every selected country, before navigation and
                // regardless of which screen follows.
                presenter.trackAnalyticsEvent(AnalyticsEvent2.POA_CAPTURE_SELECT_COUNTRY)
                val navController = requireNavHostController()
                // copy leaves presenter.args unchanged, so only the destination receives the
                // selected country.
                val args = presenter.args.copy(selectedCountry = country)
                // Guidance enabled and driving licence is provided as document type
                if (args.proofOfAddress.isGuidanceEnabled == true &&
                    args.proofOfAddressDocumentType is ProofOfAddressDocumentType.DrivingLicenceAsProofOfAddressDocument
                ) {
                    ProofOfAddressDocumentDrivingLicenceGuidanceFront.navigateWithData(navController, args)
                } else if (args.proofOfAddress.isGuidanceEnabled == true) {
                    // isGuidanceEnabled is compared to true, so a null value counts as disabled
                    // and falls through to the capture-source branch.
                    ProofOfAddressDocumentCaptureGuidance.navigateWithData(navController, args)
                } else when (args.resultImageSource) {
                    // With camera capture, the scanner opens only when permission is already
                    // granted; otherwise the camera permission screen is shown first.
                    CaptureSource.CAMERA -> {
                        (
                            if (PermissionUtils.hasCameraPermission()) {
                                ProofOfAddressScannerFront
                            } else {
                                ProofOfAddressPermissionCamera
                            }
                        ).navigateWithData(navController, args)
                    }

                    // Disk images skip the scanner and go straight to the front quality checker.
                    CaptureSource.DISK -> {
                        ProofOfAddressDocumentQualityCheckerFront.navigateWithData(navController, args)
                    }
                }
            }
        }
    }
}
