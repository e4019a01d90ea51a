/*
 * Resumes a suspended face detection with an empty Rect and FailedState when the ML Kit task
 * fails; the exception itself is dropped.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect
import com.gallerex.sdk.common.resumeIfActive
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation

internal class FaceDetectFailureListener(
    private val continuation: CancellableContinuation<RecognizerResultBase>
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resumeIfActive(
            DocumentFacePhotoRecognizerResult(Rect(), FailedState)
        )
    }
}
