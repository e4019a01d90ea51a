package com.gallerex.sdk.domain.usecase.common

import android.net.Uri

/**
 * Carries a recording's duration in milliseconds, its state, and a video Uri that may be null.
 */
data class VideoCaptureUseCaseResult(
    val durationMs: Long, val state: RecordingState, val videoUri: Uri?
) : UseCaseMarker
