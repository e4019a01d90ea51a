/*
 * Turns a failed face-detection task into an empty FailedState result for the suspended
 * FaceDetectionRoutine caller; the exception itself is not passed on.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import com.gallerex.sdk.common.resumeIfActive
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation

class DetectionFailureListener(
  private val recognizer: FaceRecognizer,
  private val continuation: CancellableContinuation<FaceImageAnalyzingResult>
) : OnFailureListener {
  override fun onFailure(it: Exception) {
    continuation.resumeIfActive(
      FaceImageAnalyzingResult(
        emptyList(), FailedState
      )
    )
  }
}
