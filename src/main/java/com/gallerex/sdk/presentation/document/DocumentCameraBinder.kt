/*
 * Connects the camera controller to the document checker. When the controller asks for a use case,
 * the binder builds a CaptureUseCase for the preview and schedules DelayedCaptureStart with it in
 * the view model scope. Running the binder takes a photo with the capture stored on the view
 * model.
 */
package com.gallerex.sdk.presentation.document

import androidx.camera.core.ImageAnalysis
import androidx.camera.view.PreviewView
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.domain.analyzer.ScanSession
import com.gallerex.sdk.domain.usecase.common.CameraUseCase
import com.gallerex.sdk.domain.usecase.common.CaptureUseCase
import com.gallerex.sdk.presentation.common.camera.CameraController
import com.gallerex.sdk.presentation.common.camera.CameraMode
import kotlinx.coroutines.launch

internal class DocumentCameraBinder(
    private val viewModel: DocumentCheckerViewModel,
    private val scanSession: ScanSession,
    cameraViewMode: CameraMode,
    cameraExecutor: ImageAnalysis.Analyzer
) :
    CameraController(cameraViewMode, cameraExecutor) {
    override fun run() {
        // This depends on DelayedCaptureStart having stored croppedImageCapture, which for the
        // back side happens only after its 500 ms delay.
        viewModel.croppedImageCapture.capturePhoto()
    }

    override fun createUseCase(previewView: PreviewView): CameraUseCase {
        val imageCapture = CaptureUseCase(previewView, cameraViewMode)
        // The call is launched rather than awaited, so the use case is returned at once while the
        // delay and setup run.
        viewModel.viewModelScope.launch { DelayedCaptureStart(viewModel, scanSession, imageCapture) }
        return imageCapture
    }
}
