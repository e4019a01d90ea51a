/*
 * Suspends the caller while ML Kit detects faces in one frame, turning the detector's Task
 * callbacks into a coroutine result. The failure, cancel and completion listeners are each given
 * the same continuation.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect
import android.util.Size
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * scanSize reaches the completion listener as its previewSize. Cancelling this coroutine does not
 * cancel the ML Kit task, because nothing is registered with invokeOnCancellation.
 */
internal suspend fun FaceDetectionRoutine(
  recognizer: FaceRecognizer,
  image: InputImage,
  scanSize: Size,
  normalizedSize: Size,
  targetRect: Rect,
  mirrored: Boolean
): FaceImageAnalyzingResult = suspendCancellableCoroutine { continuation ->
  recognizer.detectorProvider.value
    .process(image)
    .addOnFailureListener(
      DetectionFailureListener(
        recognizer,
        continuation
      )
    )
    .addOnCanceledListener(
      DetectionCancelListener(
        recognizer,
        continuation
      )
    )
    .addOnCompleteListener(
      DetectionCompleteListener(
        recognizer,
        scanSize,
        normalizedSize,
        targetRect,
        mirrored,
        continuation
      )
    )
}
