/*
 * Collects the upload flow for a captured document and drives the UI and navigation from each
 * emitted state. Loading raises the spinner and errors are shown. On success the returned media
 * reference is stored as a stage result chosen by the document's category, and a confirmation
 * event is tracked for the side. The front side then goes on to back-side guidance; the back, or
 * an unset side, goes to the next document stage. Values of other types are ignored.
 */
package com.gallerex.sdk.presentation.document

import android.app.Activity
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.data.remote.model.DocumentCategory
import com.gallerex.sdk.domain.model.DocumentMetaInfoModel
import com.gallerex.sdk.navigation.DocumentCaptureGuidanceBack
import com.gallerex.sdk.navigation.DocumentStageNavigator
import com.gallerex.sdk.presentation.common.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class DocumentResultCollector(
    private val viewModel: DocumentViewModel,
    private val document: DocumentMetaInfoModel,
    private val activity: Activity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is LoadingState -> {
                viewModel.updateUiState(isLoading = true)
            }

            is ResourceSuccess<*> -> {
                // The success payload must be a String media reference; any other type throws a
                // ClassCastException here.
                val mediaRef = value.data as String

                // Register the uploaded document according to its classification
                when (document.documentClassification) {
                    DocumentCategory.PROOF_OF_IDENTITY -> {
                        // Identity documents are stored through the document stage use cases.
                        UseCaseLocator.documentStageUseCases.value.updateResult(Result.StageResult.Document(mediaRef))
                    }

                    DocumentCategory.PROOF_OF_ADDRESS -> {
                        // Proof of address is stored through its own stage use cases.
                        UseCaseLocator.proofOfAddressStageUseCases.value.updateResult(Result.StageResult.ProofOfAddress(mediaRef))
                    }
                }

                // Track analytics event for confirming the captured document
                when (viewModel.documentSide) {
                    // A null side is treated as the front for analytics, matching one-sided
                    // documents.
                    DocumentSide.FRONT, null -> {
                        viewModel.trackAnalyticsEvent(AnalyticsEvent2.DOCUMENT_CAPTURE_CONFIRMATION_FRONT)
                    }

                    DocumentSide.BACK -> {
                        viewModel.trackAnalyticsEvent(AnalyticsEvent2.DOCUMENT_CAPTURE_CONFIRMATION_BACK)
                    }
                }

                // The front of a two-sided document goes on to the back's capture guidance; the
                // back, or a one-sided document, ends the stage.
                if (viewModel.documentSide == DocumentSide.FRONT) {
                    // The same nav args are reused with isSecondSide set, so the back capture
                    // keeps the document type and settings.
                    DocumentCaptureGuidanceBack.navigateToDocumentStage(
                        BaseViewModel.requireNavHostController(),
                        viewModel.navArgs.copy(isSecondSide = true),
                    )
                } else {
                    // The finished document's type is recorded before leaving, so the next
                    // document stage can read it.
                    UseCaseLocator.documentStageUseCases.value.setPreviousDocumentType(viewModel.navArgs.identityDocumentType)
                    DocumentStageNavigator.navigateToDocumentStage(BaseViewModel.requireNavHostController(), viewModel.navArgs)
                }
            }

            is ErrorResult -> {
                val error = value.error
                // Loading is cleared together with the error, so the error is not hidden behind a
                // spinner.
                viewModel.updateUiState(isLoading = false, error = error)
            }
        }
    }
}
