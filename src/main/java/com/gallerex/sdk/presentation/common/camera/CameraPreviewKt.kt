/*
 * Renders the camera screen: a platform preview view hosted in Compose, a viewfinder drawn from
 * the recognizer's current result, instruction overlays and a bottom action button. CameraPreview
 * passes the controller, coroutine scope, lifecycle owner and two pieces of remembered state
 * (readiness and the view's layout coordinates) to a binder that acts as the hosted view's update
 * callback. The flashOn, previewing and scanning flags decide which overlay and button layers are
 * composed. The overlay picks a recognizer state, taken from the current challenge when a
 * selfie-video result has no ML assistant. The button picks its variant from the runtime type of
 * the recognizer callback.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.analyzer.DocumentAnalysisResult
import com.gallerex.sdk.domain.analyzer.SelfiePhotoAnalyzingResult
import com.gallerex.sdk.domain.analyzer.SelfieVideoAnalyzingResult
import com.gallerex.sdk.domain.analyzer.recognizer.IdCardRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.LicenseRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.PassportRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback
import com.gallerex.sdk.domain.model.ActionChallenge
import com.gallerex.sdk.domain.model.ActionChallengeType
import com.gallerex.sdk.domain.model.VoiceChallenge
import com.gallerex.sdk.domain.usecase.common.CaptureResult
import com.gallerex.sdk.domain.usecase.common.RecordingState
import com.gallerex.sdk.domain.usecase.common.UseCaseMarker
import com.gallerex.sdk.presentation.common.composable.InfiniteCircularIndicator
import com.gallerex.sdk.presentation.common.composable.TintedImage
import com.gallerex.sdk.presentation.common.composable.MainActionButton
import com.gallerex.sdk.presentation.theme.ThemeColors
import com.gallerex.sdk.presentation.theme.ThemeColors2

/**
 * The overlay and the button are gated separately. In a non-selfie mode with flashOn true and
 * previewing false, only the button shows. With both flags false, only the overlay shows. In
 * selfie-video mode with previewing true, both show.
 */
@Composable
fun CameraPreview(
    modifier: Modifier,
    scannerMediator: CameraController,
    imageAnalyzingResult: RecognizerCallback,
    useCase: UseCaseMarker?,
    scanning: Boolean,
    flashOn: Boolean,
    previewing: Boolean,
    capturing: Boolean
) {
    val coroutineScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts as null and is filled by onGloballyPositioned after each layout pass; the binder
    // receives the state holder rather than a snapshot of the value.
    val layoutCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Remembered so that readiness survives recomposition; it is only handed to the binder, and
    // nothing in this function reads it.
    var cameraReady = remember { mutableStateOf(false) }

    val mode = scannerMediator.cameraViewMode

    Box(modifier = Modifier.fillMaxSize()) {
        // The binder is the update callback, so it runs after the preview view is inflated and
        // again on recomposition.
        AndroidView(
            PreviewViewFactory,
            modifier = modifier
                .fillMaxSize()
                .onGloballyPositioned {
                    layoutCoordinates.value = it
                },
            update = CameraPreviewBinder(
                scannerMediator,
                coroutineScope,
                lifecycleOwner,
                cameraReady,
                layoutCoordinates
            )
        )

        // Read once here for the viewfinder, while the overlay reads the callback's result again
        // on its own.
        val result = imageAnalyzingResult.getResult()

        viewFinder(mode, result, flashOn)

        if (mode == CameraMode.SELFIE_VIDEO || !flashOn) {
            CameraPreviewOverlayComponents(mode, imageAnalyzingResult, scanning, previewing)
        }
    }

    if (flashOn || previewing) {
        ManualImageCaptureButton(
            scannerMediator,
            imageAnalyzingResult,
            useCase,
            previewing,
            capturing
        )
    }
}

@Composable
fun CameraPreviewOverlayComponents(
    cameraMode: CameraMode,
    recognizerCallback: RecognizerCallback,
    scanning: Boolean,
    previewing: Boolean
) {
    // This default stays in place for every non-selfie-video callback and for a selfie-video
    // callback that has the ML assistant.
    var recognizerState = recognizerCallback.getResult()
    val selfieVideoState = recognizerCallback as? SelfieVideoAnalyzingResult
    // Without the ML assistant the expected state follows the current challenge
    if (selfieVideoState != null && !selfieVideoState.isMlAssistantAvailable) {
        val currentChallenge = (recognizerCallback as SelfieVideoAnalyzingResult).currentChallenge
        // For example, a TURN_HEAD_RIGHT action maps to LicenseRecognizer, because every action
        // other than TURN_HEAD_LEFT takes the else branch.
        when (currentChallenge) {
            is ActionChallenge -> {
                recognizerState = if (currentChallenge.action == ActionChallengeType.TURN_HEAD_LEFT) {
                    IdCardRecognizer
                } else {
                    LicenseRecognizer
                }
            }

            is VoiceChallenge -> {
                recognizerState = PassportRecognizer
            }

            // A null challenge keeps the callback's own result, the same value as the initial one.
            null -> {
                recognizerState = recognizerCallback.getResult()
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Evaluated only for selfie-video callbacks; it is composed before the instructions in the
        // same Box, so the instructions draw on top of the toast.
        if (selfieVideoState != null) {
            // The check below requires the ML assistant, so the states forced in the branch above
            // never trigger the toast. In both places IdCardRecognizer pairs with a left turn and
            // LicenseRecognizer with a right turn.
            val currentChallenge = (recognizerCallback as SelfieVideoAnalyzingResult).currentChallenge
            // The head was turned to the opposite side of the requested action
            if (currentChallenge is ActionChallenge && selfieVideoState.isMlAssistantAvailable &&
                ((currentChallenge.action == ActionChallengeType.TURN_HEAD_LEFT && recognizerState == LicenseRecognizer) ||
                        (currentChallenge.action == ActionChallengeType.TURN_HEAD_RIGHT && recognizerState == IdCardRecognizer))
            ) {
                WrongWayToast()
            }
        }
        // Receives the possibly overridden state plus the raw selfie-video cast, which is null for
        // any other callback type.
        ScannerInstructions(
            modifier = Modifier
                .padding(start = 15.dp, end = 15.dp, bottom = 80.dp)
                .fillMaxSize(),
            cameraMode, recognizerState, scanning, previewing, selfieVideoState
        )
    }

}

@Composable
fun WrongWayToast() {
    // The bias centres the row horizontally and places it slightly above the middle. The vertical
    // offset is (1 + bias) / 2 of the free height, so 0.4 of the free space lies above the row and
    // 0.6 below it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = BiasAlignment(0f, -0.2f)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painterResource(R.drawable.common_alert_sign),
                stringResource(R.string.cc_selfie_video_action_wrong_way_toast_icon_content_description),
                modifier = Modifier.height(28.dp)
            )
            Text(
                stringResource(R.string.cc_selfie_video_action_wrong_way_toast_text),
                modifier = Modifier.padding(start = 16.dp),
                color = ThemeColors.toastText,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

/**
 * Chooses the button by the callback's runtime type; any other type leaves this bottom-centred Box
 * empty.
 */
@Composable
fun ManualImageCaptureButton(
    scannerMediator: CameraController,
    recognizerCallback: RecognizerCallback,
    useCase: UseCaseMarker?,
    previewing: Boolean,
    capturing: Boolean
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        when (recognizerCallback) {
            is DocumentAnalysisResult, is SelfiePhotoAnalyzingResult ->
                TakePictureButton(
                    capturing = capturing, RetryCameraAction(scannerMediator)
                )

            is SelfieVideoAnalyzingResult ->
                SelfieVideoStageMainActionButton(
                    recognizerCallback, useCase, previewing,
                    CameraRestartAction(scannerMediator)
                )

            else -> {}
        }
    }
}

@Composable
fun TakePictureButton(capturing: Boolean, onClick: RetryCameraAction) {
    // The initial value is taken only on first composition. The effect below copies capturing
    // again each time the parameter changes, so the parent's value wins after every change.
    // Between changes, the copy is what the click handler is given.
    var localCapturing = remember {
        mutableStateOf(value = capturing)
    }
    LaunchedEffect(capturing) {
        localCapturing.value = capturing
    }

    Box(
        Modifier
            .padding(bottom = 30.dp)
            .clip(RoundedCornerShape(52)),
        contentAlignment = Alignment.Center
    ) {
        // Clicks are disabled while the local flag is true, and the same flag shows the spinner
        // over the button.
        TintedImage(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    enabled = !localCapturing.value,
                    onClick = MarkAndRetryLambda(onClick, localCapturing)
                ),
            iconRes = R.drawable.scanner_button,
            tint = ThemeColors2.colors(MaterialTheme).scannerButtonTint,
            contentDescriptionRes = R.string.cc_camera_view_shot_image_button_content_description
        )
        if (localCapturing.value) {
            InfiniteCircularIndicator(
                size = 56.dp, strokeWidth = 6.dp
            )
        }
    }
}

@Composable
fun SelfieVideoStageMainActionButton(
    selfieVideoState: SelfieVideoAnalyzingResult,
    useCase: UseCaseMarker?,
    previewing: Boolean,
    restartAction: CameraRestartAction
) {
    // A null use case or any other use-case type renders no button at all.
    if (useCase !is CaptureResult) {
        return
    }
    val modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, end = 16.dp, bottom = 30.dp)
    val recordingState = (useCase as CaptureResult).recordingState
    // Order matters: previewing overrides the recording state, so a preview always shows the
    // retake text. An IN_PROGRESS recording shows the next label while the analyzer reports
    // another challenge, and the complete label on the last one. Any other recording state falls
    // through to the dash literal.
    val text =
        if (previewing) {
            stringResource(R.string.cc_selfie_video_main_button_retake_video_recording_text)
        } else if (recordingState == RecordingState.IDLE) {
            stringResource(R.string.cc_selfie_video_main_button_start_recording_text)
        } else if (recordingState == RecordingState.IN_PROGRESS && selfieVideoState.hasNextChallenge) {
            stringResource(R.string.cc_selfie_video_main_button_next_text)
        } else if (recordingState == RecordingState.IN_PROGRESS && !selfieVideoState.hasNextChallenge) {
            stringResource(R.string.cc_selfie_video_main_button_complete_recording_text)
        } else {
            "----"
        }
    // Every label triggers the same restart action; the text only reflects the current state.
    MainActionButton(modifier, text, onClick = restartAction)
}
