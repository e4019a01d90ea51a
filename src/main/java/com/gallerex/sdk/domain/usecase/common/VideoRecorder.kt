/*
 * Records video through a CameraX VideoCapture and republishes every recording event as a
 * CaptureResult on eventFlow. startRecording replaces the temp output file, starts an
 * audio-enabled recording and stores it in activeRecording, which RecordingStopper clears after
 * stopping. CameraX delivers events on the main executor to onRecordEvent, which converts the
 * duration to milliseconds and picks a RecordingState through mapEventToState. externalError, set
 * from outside this class, turns an otherwise clean finalize into ERROR.
 */
package com.gallerex.sdk.domain.usecase.common

import android.util.Log
import androidx.camera.core.UseCase
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import java.io.File
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class VideoRecorder(previewView: PreviewView) : CameraUseCase {
    /**
     * Read only when a Finalize event arrives; true forces the ERROR path even if CameraX reports
     * no error.
     */
    internal var externalError: Boolean = false
    private val context = previewView.context
    private val mainExecutor: Executor = ContextCompat.getMainExecutor(context)
    private val videoCapture: VideoCapture<Recorder>

    internal var activeRecording: Recording? = null

    private lateinit var tempFile: File

    internal val eventFlow: MutableSharedFlow<CaptureResult>

    init {
        // If none of SD, HD or FHD is supported, CameraX picks the closest quality below SD, else
        // one above it.
        val fallbackStrategy = FallbackStrategy.lowerQualityOrHigherThan(Quality.SD)
        val qualitySelector = QualitySelector.fromOrderedList(
            listOf(Quality.SD, Quality.HD, Quality.FHD),
            fallbackStrategy
        )
        val recorder = Recorder.Builder()
            .setExecutor(mainExecutor)
            .setQualitySelector(qualitySelector)
            .build()
        videoCapture = VideoCapture.withOutput(recorder)

        // replay 1 with DROP_OLDEST lets tryEmit always succeed without suspending and gives each
        // new collector the latest state at once.
        eventFlow = MutableSharedFlow(
            replay = 1,
            extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        // Seeds the replay slot so collectors first see IDLE with 0 ms and no URI.
        eventFlow.tryEmit(
            CaptureResult(
                0L,
                RecordingState.IDLE,
                null
            )
        )

    }

    override fun getCamera(): UseCase {
        return videoCapture
    }

    fun startRecording() {
        val videoOutput = videoCapture.output
        try {
            // Before the first recording the lateinit file is unset, so this throws
            // UninitializedPropertyAccessException, which the catch swallows.
            tempFile.delete()
        } catch (e: java.lang.Exception) {
            //ignored: the temp file may not have been created yet
        }
        tempFile = File.createTempFile("comp_vid_check", null)
        tempFile.deleteOnExit()

        // 20971520 bytes is 20 MiB.
        val outputOptions = FileOutputOptions.Builder(tempFile)
            .setFileSizeLimit(20971520L)
            .build()

        val pendingRecording = videoOutput.prepareRecording(context, outputOptions)
            .withAudioEnabled()
        activeRecording = pendingRecording.start(mainExecutor) { encodingEvent ->
            onRecordEvent(encodingEvent)
        }
    }

    private fun onRecordEvent(event: VideoRecordEvent?) {
        // Nanoseconds divided by 1,000,000 give milliseconds, e.g. 2,500,000,000 ns becomes 2500;
        // a null event or null stats gives 0.
        eventFlow.tryEmit(
            CaptureResult(
                event?.recordingStats?.recordedDurationNanos?.div(
                    1000000
                ) ?: 0L,
                mapEventToState(event),
                ((event as? VideoRecordEvent.Finalize)?.outputResults?.outputUri)
            )
        )
    }

    fun mapEventToState(event: VideoRecordEvent?): RecordingState {
        // Pause also reports IN_PROGRESS; a null event or any other event type falls through to
        // IDLE.
        if (event is VideoRecordEvent.Start || event is VideoRecordEvent.Resume || event is VideoRecordEvent.Status || event is VideoRecordEvent.Pause) {
            return RecordingState.IN_PROGRESS
        } else if (event is VideoRecordEvent.Finalize) {
            if (!event.hasError() && !externalError) {
                return RecordingState.FINISHED
            } else {
                Log.e("VIDEO CAPTURE", "ERROR: " + event.error + ", output options: " + event.outputOptions + " => FINISHED WITH EXTERNAL ERROR: " + externalError)
                deleteTempFile()
                // For error code 8 a new recording starts at once, yet ERROR is still returned for
                // this one.
                if (event.error == 8) {
                    startRecording()
                }
                return RecordingState.ERROR
            }
        } else {
            return RecordingState.IDLE
        }
    }

    private fun deleteTempFile() {
        tempFile.delete()
    }
}
