package com.gallerex.sdk.presentation.selfie

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.composable.cameraView

class CameraScreenContent(
    private val cameraData: SelfiePhotoCameraViewData?,
    private val uiState: BaseSdkViewState<SelfiePhotoQualityCheckerViewData>,
    private val viewModel: SelfiePhotoQualityViewModel
) {
    @Composable
    operator fun BoxScope.invoke() {
        // Draws nothing until both camera data and its scanner mediator are present.
        cameraData?.let { data ->
            val localScannerMediator = data.scannerMediator
            if (localScannerMediator != null) {
                // Back from the camera pops the nav stack directly, not through the view model's
                // back handler.
                cameraView(scannerMediator = localScannerMediator, analyzerCallback = data.imageAnalyzingResult, showInstructions = data.showInstructions, showManualCaptureButton = data.showManualCaptureButton, isLoading = uiState.isLoading, onBackClick = PopBackStackAction(viewModel))
            }
        }
    }
}
