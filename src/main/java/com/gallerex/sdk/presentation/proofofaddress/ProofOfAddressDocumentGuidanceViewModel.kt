/*
 * View model for the proof-of-address guidance screen: it reads the stage navigation data from
 * saved state, builds the screen's view data once at construction and publishes it as UI state.
 * When an image source is reported, it copies the navigation data with that source and routes disk
 * images to the quality checker, and camera capture to either the camera permission screen or the
 * scanner.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.R
import com.gallerex.sdk.common.data.ProofOfAddressDocumentType
import com.gallerex.sdk.navigation.CaptureSource
import com.gallerex.sdk.navigation.ProofOfAddressDocumentQualityCheckerFront
import com.gallerex.sdk.navigation.ProofOfAddressPermissionCamera
import com.gallerex.sdk.navigation.ProofOfAddressScannerFront
import com.gallerex.sdk.navigation.ProofOfAddressStageNavigationData
import com.gallerex.sdk.navigation.getRawNavData
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

class ProofOfAddressDocumentGuidanceViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /**
     * POA navigation data
     */
    val navigationData: ProofOfAddressStageNavigationData =
        savedStateHandle.getRawNavData(ProofOfAddressStageNavigationData.serializer())

    /**
     * Property initialisers and init blocks run in declaration order, so navigationData is already
     * read when this builds and publishes the view data.
     */
    init {
        effectivelyInitializeData()
            .apply { updateUiState(data = this) }
    }

    /**
     * Initialize from navigation data
     */
    private fun effectivelyInitializeData(): ProofOfAddressDocumentGuidanceViewData {
        val navData = navigationData

        // Any document type other than the four listed falls back to the utility bill header, the
        // same string UtilityBill gets.
        val stringId = navData.proofOfAddressDocumentType.let { documentType ->
            when (documentType) {
                is ProofOfAddressDocumentType.BankStatement ->
                    R.string.cc_proof_of_address_document_selector_item_bank_statement_header

                is ProofOfAddressDocumentType.CouncilTaxBill ->
                    R.string.cc_proof_of_address_document_selector_item_council_tax_bill_header

                is ProofOfAddressDocumentType.DrivingLicenceAsProofOfAddressDocument ->
                    R.string.cc_proof_of_address_document_selector_item_driving_licence_header

                is ProofOfAddressDocumentType.UtilityBill ->
                    R.string.cc_proof_of_address_document_selector_item_utility_bill_header

                else ->
                    R.string.cc_proof_of_address_document_selector_item_utility_bill_header
            }
        }
        // Only an explicit false for useLiveCaptureOnly turns on upload from disk; any other value
        // leaves it off.
        return ProofOfAddressDocumentGuidanceViewData(
             stringId,
             navData.proofOfAddress.useLiveCaptureOnly == false
        )
    }

    /**
     * Call this when result image source/file is available
     */
    fun onImageSourceResult(resultImageSource: CaptureSource) {

        // The controller is fetched before branching, so it is requested even for sources that
        // lead nowhere.
        val navController = requireNavHostController()

        // updated nav data
        val updatedNavData = navigationData.copy(resultImageSource = resultImageSource)

        // Only the copy carries the new source, and navigationData keeps its earlier value.
        // Sources other than DISK and CAMERA are ignored here.
        when(updatedNavData.resultImageSource) {
            CaptureSource.DISK -> {
                // forward to quality check stage
                ProofOfAddressDocumentQualityCheckerFront
                    .navigateWithData(navController, updatedNavData)
            }
            CaptureSource.CAMERA -> {
                // Permission is checked at the moment of navigation: without camera permission the
                // updated data goes to the permission screen, and with it straight to the front
                // scanner.
                val navToCameraPermissionScreen = !PermissionUtils.hasCameraPermission()
                val selectedRoute = when(navToCameraPermissionScreen) {
                    // forward to permission stage
                    true -> ProofOfAddressPermissionCamera

                    // forward to camera capture stage
                    else -> ProofOfAddressScannerFront
                }
                selectedRoute.navigateWithData(navController, updatedNavData)
            }
            else -> {
                // nothing to do from here
            }
        }
    }
}
