/*
 * Holds the camera screen state that CameraScreenContent reads: the recognizer callback, flags for
 * instructions and manual capture, the camera mode and an optional controller.
 */
package com.gallerex.sdk.presentation.selfie

import com.gallerex.sdk.presentation.common.camera.CameraController
import com.gallerex.sdk.presentation.common.camera.CameraMode
import com.gallerex.sdk.presentation.common.camera.CameraStateBase
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback

/**
 * A null scannerMediator means no camera view is drawn.
 */
data class SelfiePhotoCameraViewData(
    val imageAnalyzingResult: RecognizerCallback,
    val showInstructions: Boolean,
    val showManualCaptureButton: Boolean,
    val scannerMode: CameraMode,
    val scannerMediator: CameraController?,
) : CameraStateBase()
