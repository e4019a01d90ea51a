/*
 * Camera view model for one proof-of-address capture step. Its constructor reads navigation data
 * from the saved state to fix the document type, country, side and scanner mode, then starts a
 * check coroutine. analyzeCapturedBitmap stores a captured bitmap, runs navigation and logs a
 * capture event. updateState rebuilds the screen's view data, replacing only the fields given
 * non-null values.
 */
package com.gallerex.sdk.presentation.proofofaddress

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.toDocumentType
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.usecase.common.CaptureUseCase
import com.gallerex.sdk.domain.usecase.groupedusecases.ProofOfAddressStageUseCases
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.ProofOfAddressStageNavigationData
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.camera.CameraMode
import com.gallerex.sdk.presentation.common.camera.CameraViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ProofOfAddressViewModel(
    savedStateHandle: SavedStateHandle
) : CameraViewModel(savedStateHandle) {

    internal var scannerMediator: ProofOfAddressCameraBinder? = null
    /**
     * Must be assigned before first read, otherwise it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var croppedImageCapture: CaptureUseCase
    internal var captureStarted: Boolean = false
    /**
     * Each of these contexts has its own Job parented to the view model scope's Job. Cancelling it
     * stops only work started in that context, while clearing the view model still cancels both.
     */
    internal val analyzerContext: CoroutineContext = viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job])
    internal val captureContext: CoroutineContext = viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job])
    internal val proofOfAddressType: DocumentType
    internal val proofOfAddressCountry: Country
    internal val captureSide: DocumentSide?
    internal val scannerMode: CameraMode
    internal val initJob: Job

    init {

        val proofOfAddressStageNavigationData = NavDataDecoder.getRawNavData(
            savedStateHandle,
            ProofOfAddressStageNavigationData.serializer()
        )

        proofOfAddressType = (proofOfAddressStageNavigationData.proofOfAddressDocumentType).toDocumentType()

        proofOfAddressCountry = proofOfAddressStageNavigationData.selectedCountry

        // Only a two-sided document gets a side. For example, isTwoSided true with isSecondSide
        // false gives FRONT, and with true gives BACK. A null in either flag, or a one-sided
        // document, gives null.
        captureSide = when {
            proofOfAddressStageNavigationData.isTwoSided == true && proofOfAddressStageNavigationData.isSecondSide == false -> DocumentSide.FRONT
            proofOfAddressStageNavigationData.isTwoSided == true && proofOfAddressStageNavigationData.isSecondSide == true -> DocumentSide.BACK
            else -> null
        }

        // Utility bills use the other-document scanner mode; every other type uses the
        // proof-of-address mode.
        scannerMode = when ((proofOfAddressStageNavigationData.proofOfAddressDocumentType).toDocumentType()) {
            DocumentType.UTILITY_BILL -> CameraMode.DOCUMENT_SCANNER_OTHER
            else -> CameraMode.PROOF_OF_ADDRESS_SCANNER
        }

        // Kept as initJob so callers can wait on or cancel the check; the timestamp below is
        // recorded without waiting for it.
        initJob = viewModelScope.launch {
            MlAssistantCheckCoroutine(this@ProofOfAddressViewModel, proofOfAddressStageNavigationData)(this)
        }

        TimestampRecorder.recordTimestamp(EventRegistry.entries, "POA_CAPTURE_FRONT")
    }

    /**
     * A null bitmap skips storing and navigation but still logs the event. The stage use cases are
     * cast, and a different type throws ClassCastException.
     */
    suspend fun analyzeCapturedBitmap(bitmap: Bitmap?) {
        bitmap?.let {

            (UseCaseLocator.proofOfAddressStageUseCases.value as ProofOfAddressStageUseCases)
                .setProofOfAddressResultBitmap(bitmap)

            // coroutineScope returns only after every coroutine started in it finishes, so the
            // event below is logged after navigation work completes.
            coroutineScope {
                launchNavigationCoroutine(this, this@ProofOfAddressViewModel)
            }
        }

        // The one-sided null case logs the same front event as FRONT.
        when (captureSide) {
            DocumentSide.BACK -> trackAnalyticsEvent(AnalyticsEvent2.POA_CAPTURE_BACK)
            DocumentSide.FRONT -> trackAnalyticsEvent(AnalyticsEvent2.POA_CAPTURE_FRONT)
            null -> trackAnalyticsEvent(AnalyticsEvent2.POA_CAPTURE_FRONT)
        }
    }

    /**
     * Logs one event from each analytics set; in AnalyticsEvent2 the one-sided case reuses the
     * front event.
     */
    fun trackManualCapture() {
        when (captureSide) {
            DocumentSide.FRONT -> trackEvent(AnalyticsEvent.PROOF_OF_ADDRESS_STAGE_TWO_SIDE_CAMERA_FRONT_MANUAL_MODE)
            DocumentSide.BACK -> trackEvent(AnalyticsEvent.PROOF_OF_ADDRESS_STAGE_TWO_SIDE_CAMERA_BACK_MANUAL_MODE)
            null -> trackEvent(AnalyticsEvent.PROOF_OF_ADDRESS_STAGE_ONE_SIDE_CAMERA_MANUAL_MODE)
        }

        when (captureSide) {
            DocumentSide.FRONT -> trackAnalyticsEvent(AnalyticsEvent2.POA_CAPTURE_MANUAL_FRONT)
            DocumentSide.BACK -> trackAnalyticsEvent(AnalyticsEvent2.POA_CAPTURE_MANUAL_BACK)
            null -> trackAnalyticsEvent(AnalyticsEvent2.POA_CAPTURE_MANUAL_FRONT)
        }
    }

    /**
     * A null argument keeps the current value, so no field can be cleared through this method.
     * Type, side, country and scanner mode are always copied unchanged. For example,
     * updateState(showInstructions = false) yields a copy that differs only in that field.
     */
    fun updateState(
        tryBlur: Boolean = false,
        showInstructions: Boolean? = null,
        showManualCaptureButton: Boolean? = null,
        imageAnalyzingResult: DocumentAnalysisResult? = null,
        scannerMediator: ProofOfAddressCameraBinder? = null
    ) {
        // Throws IllegalStateException if uiData is null, and the cast throws if it holds another
        // view data type.
        val state = checkNotNull(uiData) as ProofOfAddressScannerViewData

        val adjustedShowInstructions = showInstructions ?: state.showInstructions
        val adjustedShowManualCaptureButton = showManualCaptureButton ?: state.showManualCaptureButton
        val adjustedImageAnalysisResult = imageAnalyzingResult ?: state.imageAnalyzingResult
        val adjustedScannerMediator = scannerMediator ?: state.scannerMediator

        val newState = ProofOfAddressScannerViewData(
            proofOfAddressType = state.proofOfAddressType,
            proofOfAddressSide = state.proofOfAddressSide,
            proofOfAddressCountry = state.proofOfAddressCountry,
            imageAnalyzingResult = adjustedImageAnalysisResult,
            showInstructions = adjustedShowInstructions,
            showManualCaptureButton = adjustedShowManualCaptureButton,
            scannerMode = state.scannerMode,
            scannerMediator = adjustedScannerMediator
        )

        updateUiState(tryBlur, newState)
    }
}
