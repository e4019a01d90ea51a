/*
 * Drives the document capture stage. It decodes the navigation arguments, works out which side is
 * being captured and starts an image load when created. It builds the scanner analyzer for the
 * chosen type and country, folds analysis results into the UI state, and uploads a bitmap by
 * streaming the results to a collector. The companion functions read the stored preview and
 * assemble request metadata from use cases, so they can be called without an instance.
 */
package com.gallerex.sdk.presentation.document

import android.app.Activity
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.domain.analyzer.AnalyzerStrategy
import com.gallerex.sdk.common.toDocumentType
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.model.DocumentMetaInfoModel
import com.gallerex.sdk.domain.model.SupportedDocumentScheme
import com.gallerex.sdk.navigation.DocumentStageNavigationData
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.scanner.ScannerQualityCheckerData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DocumentViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel(savedStateHandle) {

    //navigation args
    internal val navArgs =
        NavDataDecoder.getRawNavData(savedStateHandle, DocumentStageNavigationData.serializer())

    /**
     * FRONT on the first pass of a two-sided document and BACK on the second. Null when the
     * document is not two-sided or a flag is unset; for example, isTwoSided true with isSecondSide
     * null gives null.
     */
    val documentSide: DocumentSide? =
        if (navArgs.isTwoSided == true && navArgs.isSecondSide == false)
            DocumentSide.FRONT
        else if (navArgs.isTwoSided == true && navArgs.isSecondSide == true)
            DocumentSide.BACK
        else null

    init {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            DocumentImageLoader(this@DocumentViewModel).load()
        }
    }

    suspend fun uploadDocument(
        meta: DocumentMetaInfoModel,
        documentBitmap: Bitmap,
        activity: Activity
    ) {
        val uploadUseCase = UseCaseLocator.documentStageUseCases.value
            .pushImageToBackend
        val requestMetadata = buildUploadRequest()
        // The fifth argument is true for the front or for a one-sided document, and the last is
        // always false. The attempt count is read again on every upload.
        val uploadResult = uploadUseCase(
                UseCaseLocator.globalUseCases.value.getNumberOfDocumentUploadAttempts(),
                meta,
                requestMetadata,
                documentBitmap,
                documentSide == DocumentSide.FRONT || documentSide == null,
                false
            )
        // collect suspends until the upload flow completes, so the caller stays suspended for the
        // whole upload.
        uploadResult.collect(
            DocumentResultCollector(
                this@DocumentViewModel, meta, activity
            )
        )
    }

    suspend fun loadSupportedDocumentScheme(): AnalyzerStrategy {
        val docType = navArgs.identityDocumentType.toDocumentType()
        val selectedCountry = navArgs.selectedCountry
        // Skips every emission until the first ResourceSuccess; if the flow ends without one,
        // first throws NoSuchElementException.
        val scheme = UseCaseLocator.documentStageUseCases.value
            .getScannerSupportedDocumentScheme(docType, selectedCountry)
            .first { it is ResourceSuccess<*> }
        scheme as ResourceSuccess<*>
        val scannerScheme = scheme.data as SupportedDocumentScheme
        // The last flag is true only for the front of a two-sided document, because documentSide
        // is null for one-sided ones.
        return UseCaseLocator.documentStageUseCases.value.provideDocumentAnalyzer.createDocumentAnalyzer(
            docType,
            scannerScheme,
            true,
            false,
            documentSide == DocumentSide.FRONT
        )
    }

    /**
     * Keeps the other state fields and only replaces the local checking result. Without data
     * only loading is cleared.
     */
    fun onAnalysisResult(it: DocumentAnalysisResult) {
        updateUiState(
            isLoading = false,
            data = (uiData as ScannerQualityCheckerData?)?.let { data -> ScannerQualityCheckerData.withLocalCheckingResult(data, it) }
        )
    }

    companion object {
        /**
         * Any exception from the use case is logged and turned into null, which
         * DocumentUploadCoroutine treats as a missing preview.
         */
        fun fetchDocumentPreview(): Bitmap? {
            return try {
                UseCaseLocator.documentStageUseCases.value
                    .getDocumentResultPreviewBitmap()
            } catch (error: Exception) {
                Log.e(
                    "GalleRexSDK",
                    "getDocumentPreview() -> error: ${error.localizedMessage}"
                )
                null
            }
        }

        /**
         * Builds new metadata on every call and reads the capture method twice. cameraName is Back
         * Camera only when the method is "live"; any other value, such as "upload", gives Gallery.
         */
        fun buildUploadRequest() = RequestMetadata(
            deviceType = "mobile",
            sourceIp = UseCaseLocator.globalUseCases.value.getIpAddress(),
            sdkSource = "cc_android_sdk",
            sdkVersion = "1.4.16.274",
            captureMethod = UseCaseLocator.documentStageUseCases.value.getDocumentCaptureMethod(),
            cameraName = if (UseCaseLocator.documentStageUseCases.value.getDocumentCaptureMethod() == "live")
                "Back Camera"
            else
                "Gallery",
            imageResizeInfo = UseCaseLocator.globalUseCases.value.getImageResizeInfo(),
            deviceIntelligence = UseCaseLocator.globalUseCases.value.getDeviceIntelligenceData(),
        )
    }
}
