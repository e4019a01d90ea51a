/*
 * Renders the bottom-aligned message area over the camera view, showing a recording-too-long
 * alert, the per-mode instructions, or an alert chosen from the current recognizer state.
 * ScannerInstructions smooths the incoming state with a remembered (last state, countdown) pair,
 * so a newly reported problem state replaces the one on screen only after the countdown has run
 * out. Accepted, capturing and idle states skip this smoothing and show nothing. BaseRecognizer
 * states map to fixed alerts or to a video-stage instruction. AbstractQualityRecognizer states go
 * to DocumentScanResultToast.
 */
package com.gallerex.sdk.presentation.common.camera

import com.gallerex.sdk.presentation.common.composable.InstructionsText

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.analyzer.SelfieVideoAnalyzingResult
import com.gallerex.sdk.domain.analyzer.recognizer.AbstractDocumentRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.AbstractQualityRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.BarcodeRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.BaseRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.CapturingState
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.FaceRecognizer2
import com.gallerex.sdk.domain.analyzer.recognizer.FrameAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.GlareRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.IdleState
import com.gallerex.sdk.domain.analyzer.recognizer.MrzRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.QualityRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState
import com.gallerex.sdk.domain.analyzer.recognizer.TextRecognizer2
import com.gallerex.sdk.presentation.common.composable.SpecificVideoStageInstruction
import com.gallerex.sdk.presentation.common.composable.showAlert

/**
 * Shows at most one message per composition. cameraViewMode matters only for the instructions
 * text, and analyzingResult only for the document-stage instruction.
 */
@Composable
internal fun ScannerInstructions(
    modifier: Modifier,
    cameraViewMode: CameraMode,
    recognizerState: RecognizerState,
    showInstructions: Boolean,
    isVideoTooLong: Boolean,
    analyzingResult: SelfieVideoAnalyzingResult?
) {
    // Keeps showing the previous result for a few more frames before switching to a different one.
    var lastRecognizerState by remember { mutableStateOf<Pair<RecognizerState?, Int>>(null to 0) }
    // stableState is the state actually displayed. The remembered pair is read and rewritten here
    // while composing, so each composition with a problem state advances the countdown by one.
    val stableState = lastRecognizerState.let { (lastRecognizer, delayCounter) ->
        if (
            recognizerState != FrameAcceptedResult &&
            recognizerState != CapturingState &&
            recognizerState != DocumentAcceptedResult &&
            recognizerState != IdleState
        ) {
            // The remembered state is compared with the new one by equality.
            when (lastRecognizer) {
                null -> {
                    // A first sighting stores the state but leaves the counter at 0. If a
                    // different state arrives on the next call, it replaces this one at once, so a
                    // state must be seen on two calls in a row before it is held.
                    lastRecognizerState = lastRecognizerState.copy(first = recognizerState)
                    recognizerState
                }

                recognizerState -> {
                    // Seeing the same state again re-arms the hold to 5, however many times it
                    // repeats.
                    lastRecognizerState = lastRecognizerState.copy(second = 5)
                    recognizerState
                }

                else -> {
                    // Example: A has been seen twice, so the counter is 5. When B starts arriving,
                    // the next five calls still return A while the counter goes 4, 3, 2, 1, 0. The
                    // sixth call returns B.
                    if (delayCounter > 0) {
                        lastRecognizerState = lastRecognizerState.copy(second = delayCounter - 1)
                        lastRecognizer
                    } else {
                        // Clearing the pair means the next call with the new state takes the null
                        // branch and stores it.
                        lastRecognizerState = null to 0
                        recognizerState
                    }
                }
            }
        } else {
            // Neutral states leave the remembered pair untouched, so a hold armed before them
            // still applies to the next problem state.
            recognizerState
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        // Priority order: the recording-too-long alert beats the instructions, and both beat any
        // recognizer state.
        when {
            isVideoTooLong -> VideoTooLongToast()
            showInstructions -> Instructions(cameraViewMode)
            else -> {
                when {
                    // These states render nothing in the box.
                    stableState == FrameAcceptedResult ||
                            stableState == CapturingState ||
                            stableState == DocumentAcceptedResult ||
                            stableState == IdleState -> run { }

                    // This is checked before AbstractQualityRecognizer, so a value of both types
                    // would take this branch. A state matching none of the inner branches adds
                    // nothing.
                    stableState is BaseRecognizer -> {
                        when (stableState) {
                            // Each listed object maps to a fixed title and description pair, with
                            // null passed as the third showAlert argument.
                            MrzRecognizer -> showAlert(
                                alertTitle = stringResource(id = R.string.cc_analyzer_result_toast_selfie_two_people_title),
                                alertDescription = stringResource(id = R.string.cc_analyzer_result_toast_selfie_two_people_description),
                                null
                            )

                            FaceRecognizer2 -> showAlert(
                                alertTitle = stringResource(id = R.string.cc_analyzer_result_toast_selfie_not_centered_title),
                                alertDescription = stringResource(id = R.string.cc_analyzer_result_toast_selfie_not_centered_description),
                                null
                            )

                            BarcodeRecognizer -> showAlert(
                                alertTitle = stringResource(id = R.string.cc_analyzer_result_toast_selfie_too_small_title),
                                alertDescription = stringResource(id = R.string.cc_analyzer_result_toast_selfie_too_small_description),
                                null
                            )

                            TextRecognizer2 -> showAlert(
                                alertTitle = stringResource(id = R.string.cc_analyzer_result_toast_selfie_too_large_title),
                                alertDescription = stringResource(id = R.string.cc_analyzer_result_toast_selfie_too_large_description),
                                null
                            )

                            DocumentRecognizer -> showAlert(
                                alertTitle = stringResource(id = R.string.cc_analyzer_result_toast_selfie_unclear_title),
                                alertDescription = stringResource(id = R.string.cc_analyzer_result_toast_selfie_unclear_description),
                                null
                            )

                            is AbstractDocumentRecognizer -> {
                                // Without an analyzing result, nothing is drawn for these states.
                                analyzingResult?.let {
                                    SpecificVideoStageInstruction(stableState, analyzingResult)
                                }
                            }
                        }
                    }

                    stableState is AbstractQualityRecognizer -> {
                        // stableState is smart-cast here, so the toast receives the quality type
                        // directly.
                        DocumentScanResultToast(stableState)
                    }
                }
            }
        }
    }
}

@Composable
internal fun Instructions(cameraViewMode: CameraMode) {
    InstructionsText(
        text = when (cameraViewMode) {
            // This when is an expression with no else, so adding a CameraMode value requires a
            // branch here before the code compiles.
            CameraMode.SELFIE_PHOTO -> stringResource(id = R.string.cc_document_scanner_screen_instructions_selfie_photo)
            CameraMode.SELFIE_VIDEO -> stringResource(id = R.string.cc_document_scanner_screen_instructions_selfie_video)
            // The passport scanner shares the document instruction text.
            CameraMode.DOCUMENT_SCANNER_OTHER,
            CameraMode.DOCUMENT_SCANNER_PASSPORT -> stringResource(id = R.string.cc_document_scanner_screen_instructions_document)

            CameraMode.PROOF_OF_ADDRESS_SCANNER -> stringResource(id = R.string.cc_document_scanner_screen_instructions_proof_of_address)
        }
    )
}

@Composable
internal fun DocumentScanResultToast(result: AbstractQualityRecognizer) {
    when (result) {
        // Each quality state maps to its own alert. Any other subtype renders nothing.
        GlareRecognizer -> showAlert(
            alertTitle = stringResource(id = R.string.cc_analyzer_result_toast_document_front_not_shown_title),
            alertDescription = stringResource(id = R.string.cc_analyzer_result_toast_document_front_not_shown_description),
            null
        )

        QualityRecognizer -> showAlert(
            alertTitle = stringResource(id = R.string.cc_analyzer_result_toast_document_not_in_frame_title),
            alertDescription = stringResource(id = R.string.cc_analyzer_result_toast_document_not_in_frame_description),
            null
        )
    }
}

@Composable
internal fun VideoTooLongToast() {
    // ScannerInstructions calls this before checking showInstructions or the recognizer state.
    showAlert(
        alertTitle = stringResource(id = R.string.cc_selfie_video_toast_recording_too_long_title),
        alertDescription = stringResource(id = R.string.cc_selfie_video_toast_recording_too_long_description),
        null
    )
}
