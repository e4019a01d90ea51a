/*
 * Restarts the selfie video stage: waits for any init job, puts the screen back into a loading
 * state with fresh camera data, and fetches the challenges again.
 */
package com.gallerex.sdk.presentation.video

import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.domain.analyzer.SelfieVideoAnalyzingResult
import com.gallerex.sdk.domain.usecase.common.CaptureResult
import com.gallerex.sdk.domain.usecase.common.RecordingState
import com.gallerex.sdk.presentation.common.camera.CameraMode
import kotlinx.coroutines.launch

internal class ResetVideoCoroutine(
    private val viewModel: VideoFaceCaptureViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.initJob?.join()
        // Example: with autoCaptureEnabled false, hasNextChallenge is true and the recording state
        // is IDLE, which is the case where SelfieVideoScanner.run starts recording.
        viewModel.updateUiState(
            isLoading = true,
            data = SelfieVideoCameraViewData(
                imageAnalyzingResult = SelfieVideoAnalyzingResult(hasNextChallenge = !viewModel.autoCaptureEnabled),
                captureUseCaseResult = CaptureResult(0L, RecordingState.IDLE, null),
                false,
                false,
                false,
                isVideoTooLongError = false,
                scannerMode = CameraMode.SELFIE_VIDEO,
                scannerMediator = null
            )
        )
        // The fetch is launched rather than called, so invoke returns without waiting for it.
        viewModel.viewModelScope.launch { CollectVideoFlowCoroutine(viewModel)() }
    }
}
