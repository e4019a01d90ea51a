/*
 * Builds ML Kit face detectors in fast mode with all landmarks and classifications on; each
 * invocation asks FaceDetection for a new client with these options.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

object FaceDetectorFactory : () -> FaceDetector {
  override fun invoke(): FaceDetector {
    val options =
      FaceDetectorOptions.Builder()
        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
        .build()

    return FaceDetection.getClient(options)
  }
}
