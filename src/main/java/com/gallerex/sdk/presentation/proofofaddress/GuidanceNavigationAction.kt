/*
 * Chooses and opens the screen that follows the proof of address guidance. It first records the
 * guidance analytics event and then reads the stage navigation data from the view model. It
 * branches on how many entries the set from proofOfAddressDocumentTypesSet holds, and on whether a
 * single entry passes the single-country check. Inside those branches, the guidance flag, the
 * selected document type and the capture source choose among the guidance, country selector,
 * scanner, camera permission, quality checker and document selector screens. Every destination
 * receives the same navigation data and the controller required from the base view model.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.common.data.ProofOfAddressDocumentType
import com.gallerex.sdk.navigation.CaptureSource
import com.gallerex.sdk.navigation.ProofOfAddressDocumentCaptureGuidance
import com.gallerex.sdk.navigation.ProofOfAddressDocumentCountrySelector
import com.gallerex.sdk.navigation.ProofOfAddressDocumentDrivingLicenceGuidanceFront
import com.gallerex.sdk.navigation.ProofOfAddressDocumentQualityCheckerFront
import com.gallerex.sdk.navigation.ProofOfAddressDocumentSelector
import com.gallerex.sdk.navigation.ProofOfAddressPermissionCamera
import com.gallerex.sdk.navigation.ProofOfAddressScannerFront
import com.gallerex.sdk.navigation.SingleCountryChecks
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

/**
 * Leaves the guidance screen for the next proof of address step.
 *
 * The destination depends on the allowed document types, the guidance setting,
 * the selected document type and the capture source. Camera capture checks the
 * camera permission first. The transition is tracked for analytics.
 */
internal class GuidanceNavigationAction(
    private val viewModel: ProofOfAddressGuidanceViewModel
) {
    operator fun invoke() {
        // The event is tracked before any branch runs, so it is recorded whichever screen follows,
        // even when no branch matches.
        viewModel.trackAnalyticsEvent(
            AnalyticsEvent2.POA_GUIDANCE
        )
        // The controller is required up front, and every branch below hands it to its destination.
        val navController = BaseViewModel.requireNavHostController()
        val navigationData = viewModel.navigationData
        val countryCodes =
            navigationData.proofOfAddress.proofOfAddressDocumentTypesSet
        // Case one: exactly one entry, and that entry passes the single-country check. An empty
        // set matches none of the three branches, so after the event is tracked nothing is opened.
        if (countryCodes.size == 1 &&
            SingleCountryChecks.isSingleCountryProofOfAddress(
                countryCodes.elementAt(0)
            )
        ) {
            // The comparison with true makes a null isGuidanceEnabled act like false, which falls
            // through to direct capture. A driving licence with guidance on gets its own front
            // guidance screen.
            if (navigationData.proofOfAddress.isGuidanceEnabled == true &&
                navigationData.proofOfAddressDocumentType is ProofOfAddressDocumentType.DrivingLicenceAsProofOfAddressDocument
            ) {
                ProofOfAddressDocumentDrivingLicenceGuidanceFront.navigateWithData(
                    proofOfAddressStageNavigationData = navigationData,
                    navHostController = navController
                )
            } else if (navigationData.proofOfAddress.isGuidanceEnabled == true) {
                // With guidance on, any document type other than a driving licence opens the
                // generic capture guidance.
                ProofOfAddressDocumentCaptureGuidance.navigateWithData(
                    proofOfAddressStageNavigationData = navigationData,
                    navHostController = navController
                )
            } else {
                // With guidance off, guidance is skipped and the next screen depends on where the
                // image comes from.
                when (navigationData.resultImageSource) {
                    CaptureSource.CAMERA -> {
                        /*
                     * Check camera permission before opening the front scanner
                     */
                        val hasPermission =
                            PermissionUtils.hasCameraPermission()
                        // The scanner needs the camera, so without the permission the user is sent
                        // to the permission screen first.
                        if (hasPermission) {
                            ProofOfAddressScannerFront.navigateWithData(
                                proofOfAddressStageNavigationData = navigationData,
                                navHostController = navController
                            )
                        } else {
                            ProofOfAddressPermissionCamera.navigateWithData(
                                proofOfAddressStageNavigationData = navigationData,
                                navHostController = navController
                            )
                        }
                    }

                    CaptureSource.DISK -> {
                        // An image from disk needs no camera, so it goes straight to the front
                        // quality checker.
                        ProofOfAddressDocumentQualityCheckerFront.navigateWithData(
                            proofOfAddressStageNavigationData = navigationData,
                            navHostController = navController
                        )
                    }
                }
            }
        } else if (countryCodes.size == 1 &&
            !SingleCountryChecks.isSingleCountryProofOfAddress(
                countryCodes.elementAt(0)
            )
        ) {
            // Case two: one entry that fails the single-country check. A driving licence first
            // needs a country chosen, and isGuidanceEnabled is not read in this branch.
            if (navigationData.proofOfAddressDocumentType is ProofOfAddressDocumentType.DrivingLicenceAsProofOfAddressDocument) {
                /*
             * =================================================================================
             *
             * PRE CHECK: Select country selector before start (ex. Driving licence is selected)
             *
             * =================================================================================
             */
                ProofOfAddressDocumentCountrySelector.navigateWithData(
                    proofOfAddressStageNavigationData = navigationData,
                    navHostController = navController
                )
            } else {
                // Every other document type opens capture guidance here, whatever the guidance
                // flag says.
                ProofOfAddressDocumentCaptureGuidance.navigateWithData(
                    proofOfAddressStageNavigationData = navigationData,
                    navHostController = navController
                )
            }
        } else if (countryCodes.size > 1) {
            /*
         * More than one document type: let the user select one
         */
            ProofOfAddressDocumentSelector.navigateWithData(
                proofOfAddressStageNavigationData = navigationData,
                navHostController = navController
            )
        }
    }
}
