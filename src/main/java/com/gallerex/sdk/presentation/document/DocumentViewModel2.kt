/*
 * View model for the document capture guidance step. It decodes stage navigation data from saved
 * state, loads the supported document scheme, and routes onward once a capture source is chosen.
 * Scheme results go to StateEventHandler, which may set captureSide and rewrites the saved
 * navigation data that navigateNext later decodes. When captureSide is BACK, every source leads to
 * the back quality checker.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.common.toDocumentType
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.CaptureSource
import com.gallerex.sdk.navigation.DocumentCountryScannerFront
import com.gallerex.sdk.navigation.DocumentPermissionCamera
import com.gallerex.sdk.navigation.DocumentQualityCheckerBack
import com.gallerex.sdk.navigation.DocumentQualityCheckerFront
import com.gallerex.sdk.navigation.DocumentStageNavigationData
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.utils.PermissionUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DocumentViewModel2(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    /**
     * True only when useLiveCaptureOnly is exactly false, so a null flag also disables disk
     * upload.
     */
    val diskUploadAllowed: Boolean
    /**
     * Set to BACK when the screen is entered as the second side. Otherwise it stays null until a
     * two-sided scheme result sets FRONT.
     */
    var captureSide: DocumentSide? = null

    init {
        val navArgs: DocumentStageNavigationData = NavDataDecoder.getRawNavData(savedState, DocumentStageNavigationData.serializer())
        val documentType = navArgs.identityDocumentType.toDocumentType()
        val country = navArgs.selectedCountry
        this.diskUploadAllowed = navArgs.document.useLiveCaptureOnly == false
        captureSide = if (navArgs.isSecondSide == true)
            DocumentSide.BACK
        else
            null

        // The flow is collected on viewModelScope, so emissions stop when the view model is
        // cleared. Each emission gets a new handler bound to this instance.
        UseCaseLocator.documentStageUseCases.value.getScannerSupportedDocumentScheme(documentType, country)
            .onEach { StateEventHandler(this).handle(it) }
            .launchIn(viewModelScope)
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "DOCUMENT_GUIDANCE")
    }

    fun navigateNext(source: CaptureSource) {
        // On the back side the source only tags the data, and camera permission is not checked on
        // this path.
        if (captureSide == DocumentSide.BACK) {
            DocumentQualityCheckerBack.navigateToDocumentStage(
                navHostController = requireNavHostController(),
                documentStageNavigationData = NavDataDecoder.getRawNavData<DocumentStageNavigationData>(savedState, DocumentStageNavigationData.serializer())
                    .copy(resultImageSource = source)
            )
            return
        }

        // The data is decoded again rather than cached, so it includes the isTwoSided and
        // isSecondSide values written by StateEventHandler.
        val navArgs: DocumentStageNavigationData = NavDataDecoder.getRawNavData<DocumentStageNavigationData>(savedState, DocumentStageNavigationData.serializer())
            .copy(resultImageSource = source)

        when (navArgs.resultImageSource) {
            CaptureSource.CAMERA -> {
                // Camera capture goes to the front scanner when permission is held, and to the
                // permission screen first when it is not.
                val nextRoute =
                    if (PermissionUtils.hasCameraPermission())
                        DocumentCountryScannerFront
                    else
                        DocumentPermissionCamera

                nextRoute.navigateToDocumentStage(
                    navHostController = requireNavHostController(),
                    documentStageNavigationData = navArgs
                )
            }

            CaptureSource.DISK -> {
                // Disk capture skips scanning and goes straight to the front quality checker with
                // the chosen source.
                DocumentQualityCheckerFront.navigateToDocumentStage(
                    navHostController = requireNavHostController(),
                    documentStageNavigationData = navArgs
                )
            }
        }
    }

    companion object {
        /**
         * Forwards the method string to the document stage use cases. It uses no instance state,
         * so it can be called without a DocumentViewModel2.
         */
        fun setCaptureMethod(captureMethod: String) = UseCaseLocator.documentStageUseCases.value.setDocumentCaptureMethod(captureMethod)
    }
}
