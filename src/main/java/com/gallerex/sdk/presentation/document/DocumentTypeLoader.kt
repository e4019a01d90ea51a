/*
 * Prepares the document scanner screen and settles which document scheme applies. It waits for the
 * view model's init job, then publishes an initial scanner state with instructions shown and
 * manual capture hidden. Finally it reports a scheme through onResult, either fixed or looked up.
 */
package com.gallerex.sdk.presentation.document

import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.model.SupportedDocumentScheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun DocumentTypeLoader(
    viewModel: DocumentCheckerViewModel
) {
    // A null initJob skips the wait; otherwise the type, side and country read below are used only
    // after initialization finishes.
    viewModel.initJob?.join()
    viewModel.updateUiState(
        true,
        DocumentScannerViewData(
            documentType = viewModel.documentType,
            documentSide = viewModel.selectedSide,
            documentCountry = viewModel.documentCountry,
            imageAnalyzingResult = DocumentAnalysisResult(),
            showInstructions = true,
            showManualCaptureButton = false,
            scannerMode = viewModel.scannerMode,
            scannerMediator = null
        )
    )

    // Passports get a fixed one-sided scheme with the face on the front, so no lookup is made.
    if (viewModel.documentType == DocumentType.PASSPORT) {
        viewModel.onResult(
            ResourceSuccess(
                SupportedDocumentScheme(
                    twoSidesExpected = false,
                    faceOnFront = true
                )
            )
        )
    } else {
        // Other types query the scheme by type and country, and each emitted resource is passed to
        // onResult. Collection runs in viewModelScope, so this function returns without waiting
        // for results.
        UseCaseLocator.documentStageUseCases.value.getScannerSupportedDocumentScheme(
            viewModel.documentType,
            viewModel.documentCountry
        ).onEach { viewModel.onResult(it) }.launchIn(viewModel.viewModelScope)
    }
}
