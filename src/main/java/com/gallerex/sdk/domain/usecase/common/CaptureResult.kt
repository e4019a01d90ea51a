/*
 * Carries a capture's duration in milliseconds, recording state and an optional file Uri.
 */
package com.gallerex.sdk.domain.usecase.common

import android.net.Uri

data class CaptureResult(
    val durationMillis: Long, val recordingState: RecordingState, val fileUri: Uri?
) : UseCaseMarker
