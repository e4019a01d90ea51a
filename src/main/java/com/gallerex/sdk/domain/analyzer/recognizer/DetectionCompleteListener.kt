/*
 * Finishes a face-detection suspension by reading the detected faces from the completed task and
 * passing them, with the preview geometry and the mirroring flag, to FaceRecognizer.analyze.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect
import android.util.Size
import com.gallerex.sdk.common.resumeIfActive
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.face.Face
import kotlinx.coroutines.CancellableContinuation

class DetectionCompleteListener(
  private val recognizer: FaceRecognizer,
  private val previewSize: Size,
  private val normalizedSize: Size,
  private val targetRect: Rect,
  private val mirrored: Boolean,
  private val continuation: CancellableContinuation<FaceImageAnalyzingResult>,
) : OnCompleteListener<List<Face>> {
  override fun onComplete(it: Task<List<Face>>) {
    // Play Services calls this listener for failed and cancelled tasks too, and reading result
    // throws in those cases; the catch turns such a throw, or one from analyze, into FailedState.
    try {
      continuation.resumeIfActive(
        with(it.result) {
          FaceRecognizer.analyze(
            recognizer,
            this,
            previewSize,
            normalizedSize,
            targetRect,
            mirrored
          )
        }
      )
    } catch (exception: Exception) {
      continuation.resumeIfActive(
        FaceImageAnalyzingResult(
          emptyList(), FailedState
        )
      )
    }
  }
}
