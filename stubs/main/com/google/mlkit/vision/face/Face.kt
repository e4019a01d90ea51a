/*
 * Stand-in for a face that ML Kit detects (see FaceDetection.kt): its box and landmarks.
 */
package com.google.mlkit.vision.face

import android.graphics.PointF
import android.graphics.Rect

class Face(val boundingBox: Rect, val allLandmarks: List<FaceLandmark>)

class FaceLandmark(val landmarkType: Int, val position: PointF) {
    companion object {
        const val MOUTH_BOTTOM = 0
        const val LEFT_CHEEK = 1
        const val LEFT_EAR = 3
        const val LEFT_EYE = 4
        const val NOSE_BASE = 6
        const val RIGHT_CHEEK = 7
        const val RIGHT_EAR = 9
        const val RIGHT_EYE = 10
    }
}
