/*
 * Resumes a suspended face detection with an empty Rect and FailedState when the ML Kit task is
 * canceled, so cancellation reaches the caller as a normal result.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect
import com.gallerex.sdk.common.resumeIfActive
import com.google.android.gms.tasks.OnCanceledListener
import kotlinx.coroutines.CancellableContinuation

internal class FaceDetectCancelListener(
    private val continuation: CancellableContinuation<RecognizerResultBase>
) : OnCanceledListener {
    override fun onCanceled() {
        continuation.resumeIfActive(
            DocumentFacePhotoRecognizerResult(Rect(), FailedState)
        )
    }
}
