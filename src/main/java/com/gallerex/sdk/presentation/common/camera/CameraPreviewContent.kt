/*
 * Draws the camera viewfinder overlay by passing mode, recognizer state and mirroring straight to
 * viewFinder.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState

@Composable
fun CameraPreviewContent(cameraViewMode: CameraMode,
                         recognizer: RecognizerState,
                         mirrored : Boolean) {
    viewFinder(cameraViewMode, recognizer, mirrored)
}
