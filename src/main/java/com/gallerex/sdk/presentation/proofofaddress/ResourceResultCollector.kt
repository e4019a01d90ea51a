/*
 * Handles each emission of a document submission flow. On success, the returned string is stored
 * as a stage result for the session's document category, and the collector then picks the next
 * screen. A loading value sets the busy flag, and an error is shown, with network failures
 * replaced by a fixed connectivity error. Navigation depends on the captured side, whether the
 * document is two-sided, the capture source and whether StageNavigator finds a later stage. When
 * nothing follows, the activity is attached to the presenter instead.
 */
package com.gallerex.sdk.presentation.proofofaddress

import android.app.Activity

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.Resource
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.data.remote.model.DocumentCategory
import com.gallerex.sdk.domain.model.DocumentMetaInfoModel
import com.gallerex.sdk.navigation.CaptureSource
import com.gallerex.sdk.navigation.ProofOfAddressDocumentDrivingLicenceGuidanceBack
import com.gallerex.sdk.navigation.ProofOfAddressScannerBack
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.navigation.navigateToProofOfAddressStage
import com.gallerex.sdk.presentation.common.CommonError
import com.gallerex.sdk.presentation.common.NetworkError
import com.gallerex.sdk.presentation.common.BaseViewModel.Companion.requireNavHostController

import kotlinx.coroutines.flow.FlowCollector

class ResourceResultCollector(
    private val presenter: ProofOfAddressViewModel2,
    private val session: DocumentMetaInfoModel,
    private val activity: Activity
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val presenter = this.presenter
        val session = this.session
        val activity = this.activity
        // This is tracked for every emission, including loading and error values, so it may fire
        // more than once per flow.
        presenter.trackAnalyticsEvent(AnalyticsEvent2.POA_CAPTURE_CONFIRMATION)
        when (value) {
            is ResourceSuccess<*> -> {
                // Only these two categories record a result; any other category skips straight to
                // navigation. value.data must be a String, or the cast throws.
                when (session.documentClassification) {
                    DocumentCategory.PROOF_OF_IDENTITY -> {
                        UseCaseLocator.documentStageUseCases.value.updateResult(
                            Result.StageResult.Document(
                                (value.data as String)
                            )
                        )
                    }

                    DocumentCategory.PROOF_OF_ADDRESS -> {
                        UseCaseLocator.proofOfAddressStageUseCases.value.updateResult(
                            Result.StageResult.ProofOfAddress(
                                (value.data as String)
                            )
                        )
                    }

                    else -> Unit
                }
                presenter.trackAnalyticsEvent(AnalyticsEvent2.POA_CAPTURE_UPLOAD)
                // Looked up from this stage, so only what follows it matters.
                val findNextStage = StageNavigator.findNextStage(
                    StageNavigator.stageHistory,
                    currentStage = presenter.args.proofOfAddress,
                    nextAction = null
                )
                // After a back side, no further side is captured here, so the flow moves to the
                // next stage if one exists.
                if (presenter.proofOfAddressSide == DocumentSide.BACK) {
                    if (findNextStage != null) {
                        navigateToProofOfAddressStage(
                            requireNavHostController(),
                            presenter.args
                        )
                    } else {
                        // With no later stage left, attachActivity receives the activity given at
                        // construction.
                        presenter.attachActivity(activity)
                    }
                } else if (presenter.args.isTwoSided == true || findNextStage != null) {
                    // A front side gets here when the document is two-sided or a later stage
                    // exists. Two-sided documents continue to the back with isSecondSide set: disk
                    // images go through the driving-licence back guidance, and others go to the
                    // back scanner.
                    val navController = requireNavHostController()
                    val args = presenter.args
                    if (args.isTwoSided == true && args.resultImageSource == CaptureSource.DISK) {
                        ProofOfAddressDocumentDrivingLicenceGuidanceBack.navigateWithData(
                            navController,
                            args.copy(isSecondSide = true)
                        )
                    } else if (args.isTwoSided == true) {
                        ProofOfAddressScannerBack.navigateWithData(
                            navController,
                            args.copy(isSecondSide = true)
                        )
                    } else {
                        // A one-sided front with a later stage moves on to the next
                        // proof-of-address stage.
                        navigateToProofOfAddressStage(navController, args)
                    }
                } else {
                    // A one-sided front with no later stage attaches the activity, the same as a
                    // finished back side.
                    presenter.attachActivity(activity)
                }
            }

            is LoadingState -> {
                presenter.updateUiState(isLoading = true)
            }

            is ErrorResult -> {
                val error = value.error
                // Network errors get a fixed connectivity message and code; any other error is
                // passed to the UI unchanged.
                if (error is NetworkError) {
                    presenter.updateUiState(
                        isLoading = false,
                        error = CommonError(
                            errorCode = GalleRexErrorCode.Connectivity,
                            errorMessage = "No internet connection, please try again"
                        )
                    )
                } else {
                    presenter.updateUiState(isLoading = false, error = error)
                }
            }
        }
    }
}
