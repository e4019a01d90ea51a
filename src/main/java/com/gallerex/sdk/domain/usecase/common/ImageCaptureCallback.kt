package com.gallerex.sdk.domain.usecase.common

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import com.gallerex.sdk.presentation.common.camera.proxyToBitmap

class ImageCaptureCallback(val captureUseCase: CaptureUseCase) : ImageCapture.OnImageCapturedCallback() {

    /**
     * Called when an image capture is successfully completed.
     *
     * @param imageProxy The image data.
     */
    override fun onCaptureSuccess(imageProxy: ImageProxy) {
        // The conversion uses the preview view and camera mode held by the owning CaptureUseCase.
        val bitmap = imageProxy.proxyToBitmap(
            captureUseCase.previewView,
            captureUseCase.cameraViewMode)
        // A success emits a bitmap with a null error. tryEmit does not suspend, so this callback
        // never blocks its executor.
        captureUseCase.captureFlow.tryEmit(
            TakePictureUseCaseResult(bitmap, null)
        )

    }

    /**
     * Called when an image capture fails.
     *
     * @param exception The exception that caused the capture to fail.
     */
    override fun onError(exception: ImageCaptureException) {
        // A failure goes through the same flow, with a null bitmap.
        captureUseCase.captureFlow.tryEmit(
            TakePictureUseCaseResult(null, exception)
        )
    }
}
