/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which the registry does not
 * serve. It has only the members the SDK calls, and its detector finds no face in any image: the
 * SDK's capture screens then ask the user to show a face, as they do on a device without a face in
 * front of the camera.
 */
package com.google.mlkit.vision.face

object FaceDetection {
    fun getClient(): FaceDetector = FaceDetector(FaceDetectorOptions.Builder().build())

    fun getClient(options: FaceDetectorOptions): FaceDetector = FaceDetector(options)
}
