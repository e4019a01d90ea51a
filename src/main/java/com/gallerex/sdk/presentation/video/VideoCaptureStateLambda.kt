/*
 * Decides what the selfie video screen shows for each pair of recorder event and analyzer result,
 * and drives recording start, stop and saving of the finished video. A capture longer than 25
 * seconds is handled first: recording stops, the analyzer is unbound and the video error is shown.
 * Otherwise the recording state's ordinal picks the path: one stores the file with the challenge
 * timings and starts navigation, another only hides the guidance, and the rest run the manual or
 * auto-capture handling. In auto capture, the tracker's completed flag, pending templates and
 * current challenge decide when recording starts, when a challenge completes and when recording
 * stops.
 */
package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.data.local.model.SelfieVideoResult
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.analyzer.SelfieVideoAnalyzingResult
import com.gallerex.sdk.domain.analyzer.recognizer.BarcodeRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.FaceRecognizer2
import com.gallerex.sdk.domain.analyzer.recognizer.IdleState
import com.gallerex.sdk.domain.analyzer.recognizer.MrzRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.PassportRecognizer
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState
import com.gallerex.sdk.domain.analyzer.recognizer.TextRecognizer2
import com.gallerex.sdk.domain.model.ActionChallenge
import com.gallerex.sdk.domain.model.VoiceChallenge
import com.gallerex.sdk.domain.usecase.common.CaptureResult
import com.gallerex.sdk.domain.usecase.common.RecordingState
import com.gallerex.sdk.domain.usecase.common.RecordingStopper
import kotlinx.coroutines.coroutineScope

/**
 * Handles each combined pair of capture result and analyzing result during selfie video capture.
 */
internal class VideoCaptureStateLambda(private val viewModel: VideoFaceCaptureViewModel) {

    suspend fun run(captureResult: CaptureResult, analyzingResult: SelfieVideoAnalyzingResult) {
        // Only durations strictly above 25000 ms take this path: 25000 continues normally, while
        // 25001 shows the too-long error.
        if (captureResult.durationMillis > 25000L) {
            val videoRecorder = viewModel.videoCapture
            // This flag is set to true here, and to false on the normal stop further down, each
            // time before the recording is stopped.
            videoRecorder.externalError = true

            // A null active recording means there is nothing to stop, so only the state changes
            // below happen.
            val activeRecording = videoRecorder.activeRecording
            if (activeRecording != null) {
                RecordingStopper(videoRecorder).invoke(activeRecording)
            }

            viewModel.scannerMediator.unbindAnalyzer()
            // This update shows the too-long error, clears the recording icon and stores this
            // capture; the null arguments keep their current values.
            viewModel.updateState(
                recordingInProgress = false,
                showInstructions = null,
                showManualCaptureButton = null,
                showVideoError = true,
                instructionsLink = null,
                captureResult = captureResult,
                scannerMediator = null
            )
            return
        }

        val processor = viewModel.selfieVideoResultProcessor
        // All later updates go to the tracker's own viewModel reference, not to the one given to
        // this class.
        val owner = processor.viewModel

        // The recording icon follows every event first; the branch below may then change other
        // fields.
        owner.updateState(
            recordingInProgress = captureResult.recordingState == RecordingState.IN_PROGRESS,
            showInstructions = null,
            showManualCaptureButton = null,
            showVideoError = null,
            instructionsLink = null,
            captureResult = null,
            scannerMediator = null
        )

        // This branches on the enum's declaration position, so reordering the RecordingState
        // constants changes which branch handles which state.
        when (captureResult.recordingState.ordinal) {
            2 -> {
                owner.updateState(
                    recordingInProgress = null,
                    showInstructions = false,
                    showManualCaptureButton = false,
                    showVideoError = null,
                    instructionsLink = null,
                    captureResult = null,
                    scannerMediator = null
                )

                // Stores the recorded file together with the challenge list
                val fileUri = captureResult.fileUri
                // Without a file URI, the result is neither stored nor followed by navigation;
                // only the hide update above applies.
                if (fileUri != null) {
                    val instructions = owner.selfieVideoInstructions
                    val useCases = UseCaseLocator.selfieVideoStageUseCases.value
                    // challenges.toList() stores a copy of the challenge timings, so later changes
                    // to the tracker's list do not alter the saved result.
                    useCases.setSelfieVideoResult(
                        SelfieVideoResult(
                            videoChallengeVideoId = instructions.id,
                            challengesTimeList = owner.selfieVideoResultProcessor.challenges.toList(),
                            videoFileUri = fileUri,
                            videoUploadUrl = instructions.uploadLink
                        )
                    )
                    // coroutineScope suspends until the launched navigation coroutine finishes, so
                    // this collector takes no further pairs until then.
                    coroutineScope {
                        SelfieCoroutineLauncher(owner).run(this)
                    }
                }
            }

            // This state only hides the guidance and the manual button and keeps the capture
            // result; no file is stored.
            3 -> {
                owner.updateState(
                    recordingInProgress = null,
                    showInstructions = false,
                    showManualCaptureButton = false,
                    showVideoError = null,
                    instructionsLink = null,
                    captureResult = captureResult,
                    scannerMediator = null
                )
            }

            else -> {
                // The manual path is taken when the ML assistant is unavailable or auto capture is
                // off; either condition alone is enough, and the return below keeps the
                // auto-capture handling from running.
                if (!analyzingResult.isMlAssistantAvailable || !owner.autoCaptureEnabled) {
                    when (captureResult.recordingState.ordinal) {
                        // Only ordinals 0 and 1 update the screen here; any other ordinal reaching
                        // this branch leaves everything but the recording icon unchanged.
                        0, 1 -> {
                            val updatedAnalyzingResult = analyzingResult.copy(
                                currentChallenge = processor.getCurrentChallenge(),
                                hasNextChallenge = processor.hasMultipleChallengesLeft()
                            )
                            // Passing true for the manual button makes updateState track the
                            // manual-mode analytics events on every such pair.
                            owner.updateState(
                                recordingInProgress = null,
                                showInstructions = false,
                                showManualCaptureButton = true,
                                showVideoError = null,
                                instructionsLink = updatedAnalyzingResult,
                                captureResult = captureResult,
                                scannerMediator = null
                            )
                        }
                    }
                    return
                }

                when (captureResult.recordingState) {
                    RecordingState.IDLE -> {
                        val isFirstChallenge = analyzingResult.recognizerState
                        // Recording starts only once: the completed flag is set before
                        // startRecording, so later IDLE pairs with PassportRecognizer do not start
                        // it again.
                        if (isFirstChallenge == PassportRecognizer && !processor.completed.get()) {
                            processor.completed.set(true)
                            processor.queueTemplatesForCurrentChallenge()

                            val videoRecorder = owner.videoCapture
                            videoRecorder.startRecording()

                            val updatedAnalyzingResult = analyzingResult.copy(
                                currentChallenge = processor.getCurrentChallenge(),
                                hasNextChallenge = processor.hasMultipleChallengesLeft()
                            )

                            owner.updateState(
                                recordingInProgress = null,
                                showInstructions = false,
                                showManualCaptureButton = false,
                                showVideoError = null,
                                instructionsLink = updatedAnalyzingResult,
                                captureResult = captureResult,
                                scannerMediator = null
                            )
                        } else if (!processor.completed.get()) {
                            // Before recording starts, the analyzer result is passed through
                            // unchanged; once completed is set, IDLE pairs change nothing here.
                            owner.updateState(
                                recordingInProgress = null,
                                showInstructions = null,
                                showManualCaptureButton = null,
                                showVideoError = null,
                                instructionsLink = analyzingResult,
                                captureResult = captureResult,
                                scannerMediator = null
                            )
                        }
                    }

                    RecordingState.IN_PROGRESS -> {
                        // A voice challenge counts as a detected face, so the manual button can
                        // show during it whatever faceDetected holds.
                        val faceDetected = owner.faceDetected || processor.getCurrentChallenge() is VoiceChallenge
                        val captureDuration = captureResult.durationMillis
                        val currentRecognizer = analyzingResult.recognizerState

                        // No current challenge maps to IdleState, which stops the recording below;
                        // challenge types other than action or voice map to null, which does the
                        // same.
                        val nextRecognizerState: RecognizerState? = when (processor.getCurrentChallenge()) {
                            null -> IdleState
                            is ActionChallenge -> {
                                when {
                                    // When the analyzer reports the expected recognizer, the next
                                    // queued template becomes expected, or the challenge completes
                                    // once none are left. For example, with pending [A, B] and
                                    // expected X, a pair with X makes A expected and leaves [B],
                                    // one with A leaves [], and one with B completes the
                                    // challenge.
                                    currentRecognizer == processor.analyzer -> {
                                        if (processor.pendingTemplates.isEmpty()) {
                                            processor.completeCurrentChallenge(captureDuration)
                                        } else {
                                            processor.analyzer = processor.pendingTemplates[0]
                                            processor.pendingTemplates.removeAt(0)
                                        }
                                        currentRecognizer
                                    }
                                    // These five recognizers are shown as PassportRecognizer while
                                    // an action challenge is running.
                                    currentRecognizer == DocumentRecognizer ||
                                    currentRecognizer == BarcodeRecognizer ||
                                    currentRecognizer == TextRecognizer2 ||
                                    currentRecognizer == FaceRecognizer2 ||
                                    currentRecognizer == MrzRecognizer -> {
                                        PassportRecognizer
                                    }
                                    else -> currentRecognizer
                                }
                            }
                            is VoiceChallenge -> PassportRecognizer
                            else -> null
                        }

                        // A null next state is treated as IdleState, so the stop below runs for it
                        // too.
                        val effectiveRecognizer = nextRecognizerState ?: IdleState

                        // Stopping completes the current challenge with the capture duration,
                        // clears externalError and stops any active recording.
                        if (effectiveRecognizer == IdleState) {
                            processor.completeCurrentChallenge(captureDuration)

                            val videoRecorder = owner.videoCapture
                            videoRecorder.externalError = false

                            val activeRecording = videoRecorder.activeRecording
                            if (activeRecording != null) {
                                RecordingStopper(videoRecorder).invoke(activeRecording)
                            }
                        }

                        // This is built after any completion above, so the challenge shown and
                        // hasNextChallenge reflect the tracker's updated state.
                        val updatedAnalyzingResult = analyzingResult.copy(
                            recognizerState = effectiveRecognizer,
                            currentChallenge = processor.getCurrentChallenge(),
                            hasNextChallenge = processor.hasMultipleChallengesLeft()
                        )

                        // The manual button follows faceDetected here, and when it is true,
                        // updateState also tracks the manual-mode events.
                        owner.updateState(
                            recordingInProgress = null,
                            showInstructions = false,
                            showManualCaptureButton = faceDetected,
                            showVideoError = null,
                            instructionsLink = updatedAnalyzingResult,
                            captureResult = captureResult,
                            scannerMediator = null
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
