/*
 * Waits 300 ms and then, if the receiver scope is still active, triggers a capture on the view
 * model's cropped-image capture object.
 */
package com.gallerex.sdk.presentation.selfie

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class CropCaptureDelayCoroutine(
    private val uiState: SelfiePhotoQualityViewModel
) {
    suspend fun CoroutineScope.captureAfterDelay(){
        delay(CAPTURE_AFTER_CROP_LATENCY)
        // This check skips the capture when the scope was cancelled after the delay.
        if (isActive) {
            uiState.croppedImageCapture.capturePhoto()
        }
    }

    private companion object {
        /**
         * Delay in milliseconds.
         */
        const val CAPTURE_AFTER_CROP_LATENCY = 300L
    }
}
