/*
 * Acts as the camera controller for the selfie video stage. createUseCase builds the video
 * recorder on the preview, stores it on the view model for run to use, and starts the capture flow
 * combiner in the background context. run reads the current camera view data and checks the
 * recording state and whether another challenge remains. From those it starts recording, completes
 * the current challenge, stops the recording or resets the stage.
 */
package com.gallerex.sdk.presentation.video

import androidx.camera.core.ImageAnalysis
import androidx.camera.view.PreviewView
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.domain.analyzer.ScanSession
import com.gallerex.sdk.domain.usecase.common.CameraUseCase
import com.gallerex.sdk.domain.usecase.common.RecordingState
import com.gallerex.sdk.domain.usecase.common.RecordingStopper
import com.gallerex.sdk.domain.usecase.common.VideoRecorder
import com.gallerex.sdk.presentation.common.camera.CameraController
import com.gallerex.sdk.presentation.common.camera.CameraMode
import kotlinx.coroutines.launch

class SelfieVideoScanner(
    private val viewModel: VideoFaceCaptureViewModel,
    private val scanSession: ScanSession,
    selfieVideoAnalyzer: ImageAnalysis.Analyzer
) : CameraController(CameraMode.SELFIE_VIDEO, selfieVideoAnalyzer) {

    override fun createUseCase(
        previewView: PreviewView
    ): CameraUseCase {
        val createBackCameraVideoCapture = VideoRecorder(previewView)
        // run reads the recorder back from viewModel.videoCapture rather than from this method's
        // result.
        viewModel.videoCapture = createBackCameraVideoCapture
        // The combiner runs in backgroundContext, which NavigateAfterDelayCoroutine cancels after
        // leaving the screen.
        viewModel.viewModelScope.launch(viewModel.backgroundContext) {
            CaptureFlowCombiner(
                createBackCameraVideoCapture,
                viewModel,
                scanSession
            ).start(this)
        }
        return createBackCameraVideoCapture
    }

    override fun run() {
        // The cast throws ClassCastException unless the view model holds
        // SelfieVideoCameraViewData.
        val videoData = viewModel.uiData as SelfieVideoCameraViewData
        val captureResult = videoData.captureUseCaseResult

        val hasNextChallenge = videoData.imageAnalyzingResult.hasNextChallenge
        val isVideoTooLongError = videoData.isVideoTooLongError

        val recordingState = captureResult.recordingState

        // Only four combinations act. For example, IN_PROGRESS with hasNextChallenge false
        // completes the last challenge and stops the active recording, while ERROR without a
        // too-long error does nothing.
        when {
            recordingState == RecordingState.IDLE && hasNextChallenge -> {

                viewModel.videoCapture.startRecording()
            }

            recordingState == RecordingState.IN_PROGRESS && !hasNextChallenge -> {
                viewModel.selfieVideoResultProcessor.completeCurrentChallenge(captureResult.durationMillis)

                val videoCapture = viewModel.videoCapture
                videoCapture.externalError = false
                val recording = videoCapture.activeRecording
                val stopper = RecordingStopper(videoCapture)
                if (recording != null) {
                    stopper(recording)
                }
            }

            recordingState == RecordingState.IN_PROGRESS && hasNextChallenge -> {
                viewModel.selfieVideoResultProcessor.completeCurrentChallenge(captureResult.durationMillis)
            }

            recordingState == RecordingState.ERROR && isVideoTooLongError -> {
                viewModel.viewModelScope.launch {
                    ResetVideoCoroutine(viewModel)()
                }
            }
        }
    }
}
