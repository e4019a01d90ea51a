/*
 * Turns each value of the challenge fetch flow into view model updates. A loading value shows the
 * spinner, an error shows a connectivity error, and any other value, null included, is ignored. On
 * success it stores the instructions and builds the scan session, SelfieVideoScanner and challenge
 * tracker. It then starts automatic capture or shows the manual capture button.
 */
package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.domain.model.ContentModel
import androidx.camera.core.ImageAnalysis
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.analyzer.ConstantResultAnalyzer
import com.gallerex.sdk.domain.analyzer.FullSelfieAnalyzer
import com.gallerex.sdk.domain.analyzer.ScanSession
import com.gallerex.sdk.domain.analyzer.SelfieVideoAnalyzingResult
import com.gallerex.sdk.domain.analyzer.screenSize
import com.gallerex.sdk.domain.model.SelfieVideoInstructions
import com.gallerex.sdk.domain.usecase.groupedusecases.SelfieVideoStageUseCases
import com.gallerex.sdk.presentation.common.NetworkError
import com.gallerex.sdk.presentation.common.camera.CameraMode
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ResultCollector(
    private val viewModel: VideoFaceCaptureViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is LoadingState -> viewModel.updateUiState(isLoading = true)
            is ResourceSuccess<*> -> {
                // The cast throws ClassCastException if the success data is of another type.
                viewModel.selfieVideoInstructions = value.data as SelfieVideoInstructions
                // The stage's video use case is resolved here but not used further.
                val scanSession = ScanSession(
                    screenSize,
                    CameraMode.SELFIE_VIDEO,
                    if (viewModel.autoCaptureEnabled) FullSelfieAnalyzer() else ConstantResultAnalyzer(
                        SelfieVideoAnalyzingResult()
                    ),
                    viewModel.viewModelScope
                )
                // The scanner analyzes frames with the session's analyzer. Under auto capture that
                // is FullSelfieAnalyzer; otherwise it is a ConstantResultAnalyzer that keeps
                // returning a default SelfieVideoAnalyzingResult.
                viewModel.scannerMediator = run {
                    SelfieVideoScanner(
                        viewModel,
                        scanSession,
                        scanSession.analyzer
                    )
                }
                // Only ContentModel challenges are kept, copied in order into a new ArrayList. The
                // tracker is set before capture starts because SelfieVideoScanner.run calls it
                // while recording.
                viewModel.selfieVideoResultProcessor =
                    VideoChallengeTracker(viewModel, ArrayList(viewModel.selfieVideoInstructions.challenges.filterIsInstance<ContentModel>()))

                // Cancels capture work from an earlier success, so a second success, such as one
                // after a reset, does not leave two capture starts running.
                viewModel.viewModelContext.cancelChildren()
                if (viewModel.autoCaptureEnabled) {
                    viewModel.viewModelScope.launch(viewModel.viewModelContext) {
                        EnableCaptureCoroutine(viewModel)()
                    }
                } else viewModel.updateState(showManualCaptureButton = true)
                // Publishes the new scanner mediator in the state together with the manual button
                // flag, which is true exactly when auto capture is off.
                viewModel.updateState(
                    showManualCaptureButton = !viewModel.autoCaptureEnabled,
                    scannerMediator = viewModel.scannerMediator
                )
            }

            is ErrorResult -> {
                viewModel.updateUiState(
                    error = NetworkError(
                        errorCode = GalleRexErrorCode.Connectivity,
                        errorMessage = "can't get challenges"
                    )
                )
            }
        }
    }
}
