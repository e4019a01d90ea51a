/*
 * Draws the selfie camera inside a box scope, but only when the camera data and its scanner
 * controller are both non-null; otherwise nothing is drawn.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.composable.CameraView

class CameraScreenContent(
    private val cameraData: SelfiePhotoCameraViewData?,
    private val uiState: BaseSdkViewState,
    private val viewModel: SelfiePhotoQualityViewModel
) {
    @Composable
    operator fun BoxScope.invoke() {
        cameraData?.let { data ->
            val localScannerMediator = data.scannerMediator
            // Copying the controller into a local lets the null check smart-cast it.
            if (localScannerMediator != null) {
                // showInstructions drives isScanning, showManualCaptureButton drives showGuide and
                // loading drives showHint, while a dismissed permission pops the back stack.
                CameraView(scannerMediator = localScannerMediator, imageAnalyzingResult = data.imageAnalyzingResult, isScanning = data.showInstructions, showGuide = data.showManualCaptureButton, showHint = uiState.isLoading, onPermissionDismissed = PopBackStackAction(viewModel))
            }
        }
    }
}
