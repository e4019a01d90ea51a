/*
 * Holds the selfie video capture screen's collaborators and merges partial updates into its camera
 * view state. The scanner, recorder, challenge tracker and instructions are lateinit, so they must
 * be assigned before the capture handlers read them. updateState builds a fresh
 * SelfieVideoCameraViewData from the current one and hands it to updateUiState.
 */
package com.gallerex.sdk.presentation.video

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.domain.analyzer.SelfieVideoAnalyzingResult
import com.gallerex.sdk.domain.model.SelfieVideoInstructions
import com.gallerex.sdk.domain.usecase.common.CaptureResult
import com.gallerex.sdk.domain.usecase.common.VideoRecorder
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.camera.CameraController
import com.gallerex.sdk.presentation.common.camera.CameraViewModel
import com.gallerex.sdk.presentation.common.BaseViewModel.Companion.trackEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class VideoFaceCaptureViewModel(
    savedStateHandle: SavedStateHandle
) : CameraViewModel(savedStateHandle) {

    // ============================================================================
    // Properties
    // ============================================================================

    lateinit var scannerMediator: SelfieVideoScanner
    lateinit var videoCapture: VideoRecorder
    lateinit var selfieVideoResultProcessor: VideoChallengeTracker
    lateinit var selfieVideoInstructions: SelfieVideoInstructions
    /**
     * CaptureFlowCombiner.start reads this to choose the analyzer stream, and the capture handler
     * reads it to choose the manual or auto path.
     */
    var autoCaptureEnabled = false
    /**
     * This decides whether the manual button shows during a recording in auto capture.
     */
    var faceDetected = false

    /**
     * Adding a new Job replaces viewModelScope's job in this context, so coroutines run with it
     * have their own Job rather than viewModelScope's.
     */
    val viewModelContext: CoroutineContext = viewModelScope.coroutineContext + Job()

    /**
     * This is built the same way as viewModelContext, with a separate Job of its own.
     */
    val backgroundContext: CoroutineContext = viewModelScope.coroutineContext + Job()

    /**
     * The launch call happens during construction, before the init block below, since initializers
     * run in declaration order.
     */
    internal val initJob = viewModelScope.launch {
        MlAssistantCheck(this@VideoFaceCaptureViewModel)
    }

    init {
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "VIDEO_FACE_CAPTURE")
    }

    // ============================================================================
    // State Management
    // ============================================================================

    fun updateState(
        recordingInProgress: Boolean? = null,
        showInstructions: Boolean? = null,
        showManualCaptureButton: Boolean? = null,
        showVideoError: Boolean? = null,
        instructionsLink: SelfieVideoAnalyzingResult? = null,
        captureResult: CaptureResult? = null,
        scannerMediator: CameraController? = null
    ) {
        // Every call with true tracks both manual-mode events, so repeated updates track them
        // repeatedly.
        if (showManualCaptureButton == true) {
            trackEvent(AnalyticsEvent.BIOMETRICS_STAGE_VIDEO_CAMERA_MANUAL_MODE)
            trackAnalyticsEvent(AnalyticsEvent2.VIDEO_FACE_CAPTURE_MANUAL)
        }

        // uiData must already hold a SelfieVideoCameraViewData; if it is null, this throws
        // IllegalStateException.
        val current = uiData as SelfieVideoCameraViewData?
            ?: error("Required value was null.")

        // Each null argument keeps the current field, and scannerMode is always copied from the
        // current state. For example, passing only showVideoError = true changes
        // isVideoTooLongError and nothing else.
        val newUiState = SelfieVideoCameraViewData(
            imageAnalyzingResult = instructionsLink ?: current.imageAnalyzingResult,
            captureUseCaseResult = captureResult ?: current.captureUseCaseResult,
            showRecordingInProgressIcon = recordingInProgress ?: current.showRecordingInProgressIcon,
            showInstructions = showInstructions ?: current.showInstructions,
            showManualCaptureButton = showManualCaptureButton ?: current.showManualCaptureButton,
            isVideoTooLongError = showVideoError ?: current.isVideoTooLongError,
            scannerMode = current.scannerMode,
            scannerMediator = scannerMediator ?: current.scannerMediator
        )

        updateUiState(false, newUiState)
    }
}
