/*
 * Wraps a CameraX ImageCapture for photo capture. getCamera hands the capture to the code that
 * binds it to the camera. capturePhoto starts the shot, and ImageCaptureCallback publishes the
 * result to captureFlow.
 */
package com.gallerex.sdk.domain.usecase.common

import androidx.camera.core.ImageCapture
import androidx.camera.core.UseCase
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.gallerex.sdk.presentation.common.camera.CameraMode
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class CaptureUseCase(
    val previewView: PreviewView,
    val cameraViewMode: CameraMode
) : CameraUseCase {
    val imageCapture = ImageCapture.Builder().build()

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails, and a collector that arrives late still
     * gets the latest result.
     */
    val captureFlow = MutableSharedFlow<TakePictureUseCaseResult>(replay = 1, extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun getCamera(): UseCase = imageCapture

    fun capturePhoto(){
        val context = previewView.context
        // The callback runs on the main thread of the preview's context.
        imageCapture.takePicture(ContextCompat.getMainExecutor(context), ImageCaptureCallback(this));
    }
}
