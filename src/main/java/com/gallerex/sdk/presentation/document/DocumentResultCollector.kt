package com.gallerex.sdk.presentation.document

import android.app.Activity
import com.gallerex.sdk.analytics.model.AnalyticsEvent
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.model.DocumentClassification
import com.gallerex.sdk.domain.model.DocumentMetaInfoModel
import com.gallerex.sdk.navigation.DocumentQualityCheckerBack
import com.gallerex.sdk.navigation.DocumentQualityCheckerFront
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.NetworkError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the upload result for one document. Loading shows progress, success registers the media
 * reference and navigates, and failure shows an error.
 */
class DocumentResultCollector(
    private val viewModel: DocumentViewModel,
    private val document: DocumentMetaInfoModel,
    private val activity: Activity,
) : FlowCollector<CommonHolder<String>> {
    override suspend fun emit(value: CommonHolder<String>) {
        when (value) {
            is LoadingState -> {
                viewModel.updateUiState(isLoading = true)
            }

            is ResourceSuccess<*> -> {
                val mediaRef = value.data

                // Register the uploaded document according to its classification
                when (document.documentClassification) {
                    DocumentClassification.GOVERNMENT_ISSUED -> {
                        UseCaseLocator.groupedUseCaseLazyF.value.registerDocumentScan(Result.StageResult.Document(mediaRef))
                    }

                    DocumentClassification.PROOF_OF_ADDRESS -> {
                        UseCaseLocator.recognizerLazyH.value.registerProofOfAddress(Result.StageResult.ProofOfAddress(mediaRef))
                    }

                    else -> {}
                }

                // A null next stage is what sends the branches below to navigateNext.
                val nextStage =
                    StageNavigator.findNextStage(
                        StageNavigator.stageHistory,
                        Stage.CustomStage.Document(),
                        null,
                    )
                // Add the document type to the result
                if (nextStage == Stage.CustomStage.Document()) {
                    UseCaseLocator.groupedUseCaseLazyF.value.addDocumentTypeToResult(viewModel.navArgs.documentType)
                }

                // Track analytics event for confirming the captured document
                when (viewModel.documentSide) {
                    // A document with no side set is tracked as a front capture.
                    DocumentSide.FRONT, null -> {
                        viewModel.trackAnalyticsEvent(AnalyticsEvent.DOCUMENT_CAPTURE_CONFIRMATION_FRONT)
                    }

                    DocumentSide.BACK -> {
                        viewModel.trackAnalyticsEvent(AnalyticsEvent.DOCUMENT_CAPTURE_CONFIRMATION_BACK)
                    }
                }

                // Decide what should happen based on the number of sides the document has
                if (viewModel.documentSide == DocumentSide.BACK) {
                    // After the back side, a pending stage reopens the back quality checker with
                    // isSecondSide set. Otherwise the flow continues from the activity.
                    if (nextStage != null) {
                        DocumentQualityCheckerBack.navigateToDocumentStage(BaseViewModel.requireNavHostController(), viewModel.navArgs.copy(isSecondSide = true))
                    } else {
                        viewModel.navigateNext(activity)
                    }
                } else if (viewModel.navArgs.isTwoSided == true || nextStage != null) {
                    // A two-sided front or a pending stage goes to the front checker, with NFC no
                    // longer required and isSecondSide cleared.
                    DocumentQualityCheckerFront.navigateToDocumentStage(
                        BaseViewModel.requireNavHostController(),
                        viewModel.navArgs.copy(isNfcRequired = false, isSecondSide = false),
                    )
                } else {
                    viewModel.navigateNext(activity)
                }
            }

            is ErrorResult -> {
                val error = value.error
                // Network errors get their own screen and leave isLoading untouched. Other errors
                // clear loading and are shown inline.
                if (error is NetworkError) {
                    BaseViewModel.navigateToNetworkError()
                } else {
                    viewModel.updateUiState(isLoading = false, error = error)
                }
            }
        }
    }
}
