/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which the registry does not
 * serve. It has only the members the SDK calls; its detector finds a face from the image's own
 * pixels (FaceDetector.kt).
 */
package com.google.mlkit.vision.face

object FaceDetection {
    fun getClient(): FaceDetector = FaceDetector(FaceDetectorOptions.Builder().build())

    fun getClient(options: FaceDetectorOptions): FaceDetector = FaceDetector(options)
}
