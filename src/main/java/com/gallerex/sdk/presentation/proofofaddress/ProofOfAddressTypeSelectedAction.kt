/*
 * Handles a tap on a proof-of-address document type card: it tracks the selection, copies the nav
 * args with the chosen type and picks the next screen. Single-country types and any type that is
 * not a driving licence get a country from the type's country set. They then go to guidance, the
 * scanner, the camera permission screen or the quality checker, depending on the guidance flag and
 * the image source. A driving licence valid in more than one country goes to the country selector
 * first.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.ProofOfAddressDocumentType.DrivingLicenceAsProofOfAddressDocument
import com.gallerex.sdk.navigation.CaptureSource
import com.gallerex.sdk.navigation.ProofOfAddressDocumentCaptureGuidance
import com.gallerex.sdk.navigation.ProofOfAddressDocumentCountrySelector
import com.gallerex.sdk.navigation.ProofOfAddressDocumentDrivingLicenceGuidanceFront
import com.gallerex.sdk.navigation.ProofOfAddressDocumentQualityCheckerFront
import com.gallerex.sdk.navigation.ProofOfAddressPermissionCamera
import com.gallerex.sdk.navigation.ProofOfAddressScannerFront
import com.gallerex.sdk.navigation.ProofOfAddressStageNavigation
import com.gallerex.sdk.navigation.SingleCountryChecks
import com.gallerex.sdk.presentation.common.composable.CardViewData
import com.gallerex.sdk.presentation.common.BaseViewModel.Companion.requireNavHostController
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

class ProofOfAddressTypeSelectedAction(private val viewModel:DocumentSelectorViewModel):(CardViewData,Int)->Unit {
    override fun invoke(option: CardViewData, typeIndex: Int) {
        // Throws if typeIndex is outside documentTypes; option is not read.
        val type = viewModel.documentTypes[typeIndex]
        viewModel.trackAnalyticsEvent(AnalyticsEvent2.POA_TYPE_SELECT)
        val navController = requireNavHostController()
        val navArgs = viewModel.navArgs.copy(proofOfAddressDocumentType = type)
        // A null type ends the call here with no navigation, though the selection event has
        // already been tracked.
        val selectedType = navArgs.proofOfAddressDocumentType ?: return
        if (SingleCountryChecks.isSingleCountryProofOfAddress(selectedType) || selectedType !is DrivingLicenceAsProofOfAddressDocument) {
            val countrySet = selectedType.countrySet
            // Takes the set's last element, e.g. a set iterating A then B gives B; a null or empty
            // set gives Country.UNSPECIFIED.
            val country = if (!countrySet.isNullOrEmpty()) countrySet.last() else Country.UNSPECIFIED
            val countryNavArgs = navArgs.copy(selectedCountry = country)
            // Nullable flag: only true turns guidance on, while null and false fall through to the
            // image-source switch.
            val execution = countryNavArgs.proofOfAddress.isGuidanceEnabled
            // A driving licence reaches this branch only when it is single-country, and it gets
            // the licence-specific front guidance instead of the generic one.
            if (execution == true && countryNavArgs.proofOfAddressDocumentType is DrivingLicenceAsProofOfAddressDocument) {
                ProofOfAddressDocumentDrivingLicenceGuidanceFront.navigateWithData(
                    navController,
                    countryNavArgs
                )
            } else if (countryNavArgs.proofOfAddress.isGuidanceEnabled == true) {
                ProofOfAddressDocumentCaptureGuidance.navigateWithData(navController, countryNavArgs)
            } else {
                // Any source other than CAMERA or DISK navigates nowhere.
                when (countryNavArgs.resultImageSource) {
                    CaptureSource.CAMERA -> {
                        if (PermissionUtils.hasCameraPermission()) {
                            ProofOfAddressScannerFront.navigateWithData(navController,countryNavArgs)
                        } else {
                            ProofOfAddressPermissionCamera.navigateWithData(navController,countryNavArgs)
                        }
                    }
                    CaptureSource.DISK -> {
                        ProofOfAddressDocumentQualityCheckerFront.navigateWithData(
                            navController,
                            countryNavArgs
                        )
                    }
                    else -> {}
                }
            }
        } else if (SingleCountryChecks.isSingleCountryProofOfAddress(selectedType)) {
            ProofOfAddressStageNavigation.navigateSingleCountry(navController,navArgs)
        } else if (navArgs.proofOfAddressDocumentType !is DrivingLicenceAsProofOfAddressDocument) {
            ProofOfAddressStageNavigation.navigateToStage(navController,navArgs)
        } else {
            // Here the type is a driving licence that is not single-country, so the user picks a
            // country, using navArgs with no country set by this method.
            ProofOfAddressDocumentCountrySelector.navigateWithData(
                navController, navArgs)
        }
    }

}
