/*
 * Camera controller for the selfie screen that ties a CaptureUseCase to the view model and the
 * scan session. When the use case is created, the mediator stores it on the view model and starts
 * collecting its pictures and the session's results. run takes a photo through that stored capture
 * use case, so createUseCase must be called before run.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.camera.core.ImageAnalysis
import androidx.camera.view.PreviewView
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.domain.analyzer.ScanSession
import com.gallerex.sdk.domain.usecase.common.CameraUseCase
import com.gallerex.sdk.domain.usecase.common.CaptureUseCase
import com.gallerex.sdk.presentation.common.camera.CameraController
import com.gallerex.sdk.presentation.common.camera.CameraMode
import kotlinx.coroutines.launch

class SelfieScannerMediator(
    private val viewModel: SelfiePhotoQualityViewModel,
    private val scanSession: ScanSession,
    analyzerListener: ImageAnalysis.Analyzer,
) : CameraController(
        CameraMode.SELFIE_PHOTO,
        analyzerListener,
    ) {
    override fun createUseCase(previewView: PreviewView): CameraUseCase =
        CaptureUseCase(
            previewView = previewView,
            cameraViewMode = cameraViewMode,
        ).also { useCase ->
            viewModel.apply {
                croppedImageCapture = useCase
                // These collectors run under recognitionContext, which the navigation step cancels
                // once it has navigated.
                viewModelScope.launch(context = recognitionContext) {
                    selfieFlowCollector(
                        coroutineScope = this,
                        useCase = useCase,
                        analyzer = scanSession,
                        selfiePhotoQualityViewModel = viewModel,
                    )
                }
            }
        }

    override fun run() {
        viewModel.croppedImageCapture.capturePhoto()
    }
}
