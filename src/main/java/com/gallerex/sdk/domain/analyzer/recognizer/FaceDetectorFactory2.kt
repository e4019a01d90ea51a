/*
 * Creates an ML Kit face detector with default options; as a () -> FaceDetector it serves directly
 * as a lazy initializer.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector

internal object FaceDetectorFactory2 : () -> FaceDetector {

    override fun invoke(): FaceDetector = FaceDetection.getClient()
}
