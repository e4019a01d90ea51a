/*
 * View model for the proof-of-address capture guidance screen. On creation it decodes the stage
 * navigation data from saved state to set allowUpload and the starting side. It then attaches a
 * CaptureStateCollector to the scheme flow for the chosen document type and country, which may set
 * the side and rewrite the saved navigation data. navigateToStage later decodes the navigation
 * data again and picks the next route from the side and the image source.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.toDocumentType
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.usecase.document.DocumentCountryFlowLambda
import com.gallerex.sdk.navigation.CaptureSource
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.ProofOfAddressDocumentQualityCheckerBack
import com.gallerex.sdk.navigation.ProofOfAddressDocumentQualityCheckerFront
import com.gallerex.sdk.navigation.ProofOfAddressPermissionCamera
import com.gallerex.sdk.navigation.ProofOfAddressScannerFront
import com.gallerex.sdk.navigation.ProofOfAddressStageNavigationData
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.utils.PermissionUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProofOfAddressGuidanceViewModel2(savedStateHandle: SavedStateHandle) :
    BaseViewModel(savedStateHandle) {
    /**
     * Set once in init; it is true only when the document's useLiveCaptureOnly equals false.
     */
    val allowUpload: Boolean
    /**
     * BACK when the navigation data marks the second side. CaptureStateCollector sets FRONT for
     * two-sided documents while this is still null. It stays null for a one-sided first capture.
     */
    var side: DocumentSide? = null


    fun navigateToStage(resultImageSource: CaptureSource) {

        // Tracked on every call before routing, even when the source leads to no navigation.
        trackAnalyticsEvent(AnalyticsEvent2.POA_CAPTURE_GUIDANCE)
        // The back side goes straight to the back quality checker for any source, with no camera
        // permission check.
        if (side == DocumentSide.BACK) {
            val navHostController = requireNavHostController()
            val navData = NavDataDecoder.getRawNavData<ProofOfAddressStageNavigationData>(
                savedState,
                ProofOfAddressStageNavigationData.serializer()
            ).copy(resultImageSource = resultImageSource)
            ProofOfAddressDocumentQualityCheckerBack.navigateWithData(
                navHostController,
                navData
            )
            return
        }

        val navHostController = requireNavHostController()
        val navData: ProofOfAddressStageNavigationData =
            NavDataDecoder.getRawNavData<ProofOfAddressStageNavigationData>(
                savedState,
                ProofOfAddressStageNavigationData.serializer()
            ).copy(resultImageSource = resultImageSource)

        // After the copy this always equals the argument. Sources other than CAMERA and DISK
        // return without navigating.
        when (navData.resultImageSource) {
            CaptureSource.CAMERA -> {

                val hasPermission = PermissionUtils.hasCameraPermission()
                // With camera permission granted the user goes to the front scanner; without it,
                // to the camera permission screen, carrying the same navigation data.
                val route = if (hasPermission) ProofOfAddressScannerFront else ProofOfAddressPermissionCamera
                route.navigateWithData(navHostController, navData)

            }

            CaptureSource.DISK -> {
                ProofOfAddressDocumentQualityCheckerFront.navigateWithData(
                    navHostController,
                    navData
                )
            }

            else -> return
        }
    }

    /**
     * The null initializer of side is declared above and runs first, so the value set here is
     * kept.
     */
    init {
        val savedNavigationData: ProofOfAddressStageNavigationData =
            NavDataDecoder.getRawNavData<ProofOfAddressStageNavigationData>(
                savedState,
                ProofOfAddressStageNavigationData.serializer()
            )
        allowUpload = savedNavigationData.proofOfAddress.useLiveCaptureOnly == false
        // Only true gives BACK; false or any other value leaves the side null.
        side = when (savedNavigationData.isSecondSide) {
            true -> DocumentSide.BACK
            else -> null
        }
        val country: Country = savedNavigationData.selectedCountry
        val documentType: DocumentType =
            savedNavigationData.proofOfAddressDocumentType.toDocumentType()


        val flow: Flow<CommonHolder> =
            UseCaseLocator.proofOfAddressStageUseCases.value.getScannerSupportedDocumentScheme(documentType, country)
        // Each emission goes to CaptureStateCollector, and collection lasts until viewModelScope
        // is cancelled.
        flow.onEach(CaptureStateCollector(this)).launchIn(viewModelScope)
        // Records a timestamp for the guidance event when the view model is created.
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "POA_CAPTURE_GUIDANCE")
    }
}
