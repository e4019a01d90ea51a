/*
 * Holds one immutable snapshot of the selfie video camera state. It carries the latest analysis
 * and capture results, flags for which elements to show, the too-long error flag, the camera mode
 * and a nullable controller.
 */
package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.domain.analyzer.SelfieVideoAnalyzingResult
import com.gallerex.sdk.domain.usecase.common.CaptureResult
import com.gallerex.sdk.presentation.common.camera.CameraController
import com.gallerex.sdk.presentation.common.camera.CameraMode
import com.gallerex.sdk.presentation.common.camera.CameraStateBase

data class SelfieVideoCameraViewData(
    val imageAnalyzingResult: SelfieVideoAnalyzingResult,
    val captureUseCaseResult: CaptureResult,
    val showRecordingInProgressIcon: Boolean,
    val showInstructions: Boolean,
    val showManualCaptureButton: Boolean,
    val isVideoTooLongError: Boolean,
    val scannerMode: CameraMode,
    val scannerMediator: CameraController?
) : CameraStateBase()
