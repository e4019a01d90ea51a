/*
 * Analyses a stored proof-of-address photo and uploads captured documents. Navigation arguments
 * decoded from the saved state fix the document type, country and side, and creating the view
 * model launches an analysis routine. analyzeImage loads an analyzer for the supported document
 * scheme, checks the photo and then a blurred copy, and publishes the combined verdict into the
 * scanner quality state. processCapture builds request metadata from the global and stage use
 * cases and collects the upload flow through a result collector. Every use case is fetched from
 * the shared locator when it is needed.
 */
package com.gallerex.sdk.presentation.proofofaddress

import android.app.Activity
import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.domain.analyzer.AnalyzerStrategy
import com.gallerex.sdk.presentation.scanner.ScannerQualityCheckerData
import com.gallerex.sdk.common.toDocumentType
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.analyzer.recognizer.CapturingState
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentReadyState
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentRejectedState
import com.gallerex.sdk.domain.analyzer.recognizer.FrameAcceptedResult
import com.gallerex.sdk.domain.model.DocumentMetaInfoModel
import com.gallerex.sdk.domain.model.SupportedDocumentScheme
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.ProofOfAddressStageNavigationData
import com.gallerex.sdk.presentation.common.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProofOfAddressViewModel2(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Decoded once at construction; both the side below and the analyzer choice depend on it.
     */
    internal val args: ProofOfAddressStageNavigationData =
        NavDataDecoder.getRawNavData(savedStateHandle, ProofOfAddressStageNavigationData.serializer())

    /**
     * The flags are nullable, so only explicit values count: two-sided with isSecondSide false
     * gives FRONT, and with true gives BACK. Single-sided documents or any null flag give null.
     */
    internal val proofOfAddressSide: DocumentSide? = when {
        args.isTwoSided == true && args.isSecondSide == false -> DocumentSide.FRONT
        args.isTwoSided == true && args.isSecondSide == true -> DocumentSide.BACK
        else -> null
    }

    /**
     * The stored image is loaded and analysed as soon as the view model is created.
     */
    init {
        // Runs in viewModelScope, so the analysis is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch { AnalyzeImageRoutine(this@ProofOfAddressViewModel2)() }
    }

    internal suspend fun processCapture(document: DocumentMetaInfoModel, bitmap: Bitmap, activity: Activity) {
        val uploadRequest = createUploadRequest()
        val attemptLimit = UseCaseLocator.globalUseCases.value.getNumberOfProofOfAddressUploadAttempts()
        // The configured attempt limit is passed with the document, metadata and bitmap, and each
        // emitted resource goes to the collector, which also receives the activity.
        val result = UseCaseLocator.proofOfAddressStageUseCases.value.pushImageToBackend(attemptLimit, document, uploadRequest, bitmap, false, false)
        result.collect(ResourceResultCollector(this, document, activity))
    }

    internal suspend fun loadDocumentAnalyzer(): AnalyzerStrategy {
        val documentType = args.proofOfAddressDocumentType.toDocumentType()
        val country = args.selectedCountry
        val supportedCountryInfo = UseCaseLocator.proofOfAddressStageUseCases.value
            .getScannerSupportedDocumentScheme(documentType, country)
            .first { it is ResourceSuccess<*> }
        val documentScheme = (supportedCountryInfo as ResourceSuccess<*>).data as SupportedDocumentScheme
        // The last flag is true only for the front side, so back sides and single-sided documents
        // both pass false.
        return UseCaseLocator.documentStageUseCases.value.provideDocumentAnalyzer.createDocumentAnalyzer(documentType, documentScheme, true, false, proofOfAddressSide == DocumentSide.FRONT)
    }

    /** The document stage's use cases, which analyse and blur the photo. */
    internal fun getUseCases() = UseCaseLocator.documentStageUseCases.value

    internal suspend fun analyzeImage(bitmap: Bitmap) {
        // The analyzer loading, both analyses and the blur run on the default dispatcher, which
        // keeps this CPU work off the caller's thread.
        val documentAnalyzer = withContext(Dispatchers.Default) {
            loadDocumentAnalyzer()
        }

        val localAnalysisResult = withContext(Dispatchers.Default) {
            getUseCases().analyzeDocumentBitmap(bitmap, documentAnalyzer) as DocumentAnalysisResult
        }

        // A local rejection is published at once and the blur step is skipped; if uiData is not
        // set yet, the state passed on is null.
        if (!localAnalysisResult.isAcceptedState) {
            updateUiState(false, (uiData as ScannerQualityCheckerData?)?.let { ScannerQualityCheckerData.withLocalCheckingResult(it, localAnalysisResult) })
            return
        }

        val open = withContext(Dispatchers.Default) {
            // The blurred copy is analysed again with the same analyzer instance that checked the
            // original.
            getUseCases().blurBitmap(bitmap)
        }

        val enhancedAnalysisResult = withContext(Dispatchers.Default) {
            getUseCases().analyzeDocumentBitmap(open, documentAnalyzer) as DocumentAnalysisResult
        }

        // A frame that passed locally is only kept when the enhanced image is accepted as well
        val result = if (enhancedAnalysisResult.isAcceptedState) {
            localAnalysisResult
        } else {
            // Built with only the recognizer state set, so the local result's other fields are not
            // carried into the rejection.
            DocumentAnalysisResult(recognizerState = DocumentRejectedState)
        }

        updateUiState(false, (uiData as ScannerQualityCheckerData?)?.let { ScannerQualityCheckerData.withLocalCheckingResult(it, result) })
    }

    /**
     * Exactly four recognizer states count as accepted; for example, CapturingState passes, while
     * DocumentRejectedState or any other state fails.
     */
    private val DocumentAnalysisResult.isAcceptedState: Boolean
        get() = recognizerState == DocumentAcceptedResult || recognizerState == CapturingState || recognizerState == FrameAcceptedResult || recognizerState == DocumentReadyState

    internal fun createUploadRequest(): RequestMetadata {
        val userId = UseCaseLocator.globalUseCases.value.getIpAddress()
        // Only the exact value "live" maps to Back Camera; "upload" or any other value reports
        // Gallery.
        val captureSource = if (UseCaseLocator.proofOfAddressStageUseCases.value.getProofOfAddressCaptureMethod() == "live") "Back Camera" else "Gallery"
        val captureMethod = UseCaseLocator.proofOfAddressStageUseCases.value.getProofOfAddressCaptureMethod()
        val imageResizeInfo = UseCaseLocator.globalUseCases.value.getImageResizeInfo()
        val deviceInfo = UseCaseLocator.globalUseCases.value.getDeviceIntelligenceData()
        // Device type, SDK source and version are fixed literals, while the remaining fields are
        // read from the use cases on each call.
        return RequestMetadata(deviceType = "mobile", sourceIp = userId, sdkSource = "cc_android_sdk", sdkVersion = "1.4.16.274", captureMethod = captureMethod, cameraName = captureSource, imageResizeInfo = imageResizeInfo, deviceIntelligence = deviceInfo)
    }
}
