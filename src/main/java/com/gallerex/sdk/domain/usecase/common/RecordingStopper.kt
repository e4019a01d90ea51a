package com.gallerex.sdk.domain.usecase.common

import androidx.camera.video.Recording

/**
 * Stops the given recording and clears the recorder's active recording.
 */
class RecordingStopper(private val recorder: VideoRecorder) : (Recording) -> Unit {
    /**
     * Clears the recorder's reference after stopping, so it no longer points at the stopped
     * recording.
     */
    override fun invoke(recording: Recording) {
        recording.stop()
        recorder.activeRecording = null
    }
}
