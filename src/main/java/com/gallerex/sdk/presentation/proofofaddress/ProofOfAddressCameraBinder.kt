/*
 * Camera controller for the proof-of-address scanner. It builds a capture use case from the
 * preview view and stores it on the view model. It then starts collecting scan session output in
 * the view model's capture context. run takes a photo through the capture stored on the view
 * model, so createUseCase must have run first.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.camera.core.ImageAnalysis
import androidx.camera.view.PreviewView
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.domain.analyzer.ScanSession
import com.gallerex.sdk.domain.usecase.common.CameraUseCase
import com.gallerex.sdk.domain.usecase.common.CaptureUseCase
import com.gallerex.sdk.presentation.common.camera.CameraController
import com.gallerex.sdk.presentation.common.camera.CameraMode
import kotlinx.coroutines.launch

class ProofOfAddressCameraBinder(
    private val viewModel: ProofOfAddressViewModel,
    private val scanSession: ScanSession,
    cameraViewMode: CameraMode,
    analyzer: ImageAnalysis.Analyzer
) : CameraController(cameraViewMode, analyzer) {

    override fun createUseCase(previewView: PreviewView): CameraUseCase {
        return CaptureUseCase(previewView, cameraViewMode).apply {
            // Stored on the view model so run and later captures use this same instance.
            viewModel.croppedImageCapture = this
            viewModel.viewModelScope.launch(viewModel.captureContext) {
                ProofOfAddressFlowCollector(this@apply, scanSession, viewModel).collect(this)
            }
        }
    }

        override fun run() {
            with(viewModel) {
                croppedImageCapture.capturePhoto()
            }
        }
}
