/*
 * Turns a cancelled face-detection task into an empty FailedState result, so the suspended
 * FaceDetectionRoutine caller is resumed instead of left waiting.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import com.gallerex.sdk.common.resumeIfActive
import com.google.android.gms.tasks.OnCanceledListener
import kotlinx.coroutines.CancellableContinuation

class DetectionCancelListener(
  private val recognizer: FaceRecognizer,
  private val continuation: CancellableContinuation<FaceImageAnalyzingResult>,
) : OnCanceledListener {
  override fun onCanceled() {
    // Cancellation reports no faces at all.
    continuation.resumeIfActive(
      FaceImageAnalyzingResult(
        emptyList(), FailedState
      )
    )
  }
}
