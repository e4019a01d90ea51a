/*
 * A composable slot that passes a camera mode and a recognizer callback to
 * CameraPreviewOverlayComponents, with both flags fixed for each instance.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback

internal class ScannerContentLambda(
    private val type: CameraMode,
    private val recognizer: RecognizerCallback,
    private val showOverlay: Boolean,
    private val showTorch: Boolean,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // showOverlay is passed as scanning and showTorch as previewing, so the names here differ
        // from the callee's.
        CameraPreviewOverlayComponents(
            cameraMode = type,
            recognizerCallback = recognizer,
            scanning = showOverlay,
            previewing = showTorch,
        )
    }
}
