/*
 * Draws the selfie video camera view only when the camera state carries a scanner mediator. It
 * also adds a recording-in-progress indicator when the screen state's data asks for one.
 * Dismissing the camera permission prompt runs PopBackStackAction with the same navigator, which
 * leaves the screen.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.composable.CameraView

class SelfieVideoCameraScreenContent(
    val cameraState: SelfieVideoCameraViewData,
    val screenState: BaseSdkViewState,
    val navigator: VideoFaceCaptureViewModel,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        cameraState.scannerMediator?.let { scannerMediator ->
            CameraView(
                null,
                scannerMediator = scannerMediator,
                imageAnalyzingResult = cameraState.imageAnalyzingResult,
                permissionChecker = cameraState.captureUseCaseResult,
                isScanning = cameraState.showInstructions,
                showGuide = cameraState.showManualCaptureButton,
                showFlash = cameraState.isVideoTooLongError,
                onPermissionDismissed = PopBackStackAction(navigator),
            )
        }
        // The flag comes from screenState.data, not cameraState. The cast throws
        // ClassCastException when that data is any other type. The indicator can show even when no
        // camera view was drawn.
        if ((screenState.data as SelfieVideoCameraViewData).showRecordingInProgressIcon) {
            RecordingInProgressIndicator()
        }
    }
}
