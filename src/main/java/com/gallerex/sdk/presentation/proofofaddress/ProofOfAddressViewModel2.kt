package com.gallerex.sdk.presentation.proofofaddress

import android.app.Activity
import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.common.Resource
import com.gallerex.sdk.common.toDocumentType
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.analyzer.DocumentAnalyzer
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
import com.gallerex.sdk.presentation.scanner.ScannerAction
import com.gallerex.sdk.presentation.scanner.ScannerViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProofOfAddressViewModel2(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ScannerViewData>(savedStateHandle) {
    companion object {
        const val ZERO_INDEX = 0
    }

    private val args: ProofOfAddressStageNavigationData =
        NavDataDecoder.decode(savedStateHandle, ProofOfAddressStageNavigationData.serializer())

    /**
     * Two-sided documents map to FRONT on the first side and BACK on the second; single-sided
     * documents, and null flags (since == true treats null as false), give null.
     */
    private val proofOfAddressSide: DocumentSide? = when {
        args.isTwoSided == true && args.isSecondSide == false -> DocumentSide.FRONT
        args.isTwoSided == true && args.isSecondSide == true -> DocumentSide.BACK
        else -> null
    }

    /**
     * Actions are handled one at a time in arrival order, because collect waits for each handler
     * to return before taking the next action.
     */
    init {
        viewModelScope.launch {
            scannerActions.collect { action ->
                when (action) {
                    is ScannerAction.AnalyzeFrame -> analyzeImage(action.bitmap)
                    is ScannerAction.Capture -> processCapture(action.document, action.bitmap, action.activity)
                }
            }
        }
    }

    /**
     * onDocumentUploaded runs once for every resource the upload flow emits, not just for the
     * final one.
     */
    private suspend fun processCapture(document: DocumentMetaInfoModel, bitmap: Bitmap, activity: Activity) {
        val uploadRequest = createUploadRequest()
        val attemptLimit = UseCaseLocator.recognizerLazyB.value.getUploadAttemptLimit()
        val result = UseCaseLocator.recognizerLazyH.value.uploadDocument(attemptLimit, document, uploadRequest, bitmap, false, false)
        result.collect { resource -> onDocumentUploaded(resource, document, activity) }
    }

    /**
     * Non-success emissions are skipped; if the flow completes without a Success, first throws
     * NoSuchElementException.
     */
    private suspend fun loadDocumentAnalyzer(): DocumentAnalyzer {
        val documentType = args.proofOfAddressDocumentType.toDocumentType()
        val country = args.selectedCountry
        val supportedCountryInfo = UseCaseLocator.groupedUseCaseLazyF.value
            .loadScannerSupportedDocumentScheme(documentType, country)
            .first { it is Resource.Success }
        val documentScheme = (supportedCountryInfo as Resource.Success<SupportedDocumentScheme>).data
        // Country identification is requested only for the front side, so single-sided documents
        // and back sides skip it.
        return UseCaseLocator.groupedUseCaseLazyF.value.provideDocumentAnalyzer(documentType, documentScheme, isProofOfAddress = true, areEdgesSufficient = false, shouldIdentifyCountry = proofOfAddressSide == DocumentSide.FRONT)
    }

    /**
     * This is a two-pass check: the raw frame is analysed first, and the enhanced copy only if the
     * raw frame passes.
     */
    private suspend fun analyzeImage(bitmap: Bitmap) {
        val documentAnalyzer = withContext(Dispatchers.Default) {
            loadDocumentAnalyzer()
        }

        val localAnalysisResult = withContext(Dispatchers.Default) {
            documentAnalyzer.analyze(bitmap)
        }

        // A rejected raw frame publishes its own result, so the enhancement step is never paid
        // for.
        if (!localAnalysisResult.isAcceptedState) {
            updateState(false, currentData()?.copy(analysisResult = localAnalysisResult))
            return
        }

        val open = withContext(Dispatchers.Default) {
            enhanceBitmap(bitmap)
        }

        val enhancedAnalysisResult = withContext(Dispatchers.Default) {
            documentAnalyzer.analyze(open)
        }

        // A frame that passed locally is only kept when the enhanced image is accepted as well
        val result = if (enhancedAnalysisResult.isAcceptedState) {
            // The raw-frame result is published, not the enhanced one.
            localAnalysisResult
        } else {
            DocumentAnalysisResult(recognizerState = DocumentRejectedState)
        }

        updateState(false, currentData()?.copy(analysisResult = result))
    }

    /**
     * Only these four recognizer states count as accepted; every other state, rejected included,
     * fails.
     */
    private val DocumentAnalysisResult.isAcceptedState: Boolean
        get() = recognizerState == DocumentAcceptedResult || recognizerState == CapturingState || recognizerState == FrameAcceptedResult || recognizerState == DocumentReadyState

    private fun createUploadRequest(): RequestMetadata {
        val userId = UseCaseLocator.recognizerLazyB.value.getUserId()
        // The capture method "live" maps to "Back Camera", and any other value, such as "upload",
        // maps to "Gallery".
        val captureSource = if (UseCaseLocator.recognizerLazyH.value.getCaptureMethod() == "live") "Back Camera" else "Gallery"
        val captureMethod = UseCaseLocator.recognizerLazyH.value.getCaptureMethod()
        val imageResizeInfo = UseCaseLocator.recognizerLazyB.value.getImageResizeInfo()
        val deviceInfo = UseCaseLocator.recognizerLazyB.value.getDeviceInfo()
        return RequestMetadata(clientCorrelationId = "mobile", userId = userId, deviceToken = "cc_android_sdk", sdkVersion = "1.4.16.274", leadId = captureMethod, completionStatus = captureSource, imageSize = imageResizeInfo, deviceInfo = deviceInfo)
    }
}
