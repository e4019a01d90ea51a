/*
 * Stand-in for ML Kit's face detector (see FaceDetection.kt). It finds at most one face, from the
 * image's own pixels: the box around the pixels that differ clearly from the colour of the image's
 * border, with the eyes at one level in its upper part and the nose base below them (landmarks only
 * when the options ask for them). An image of one colour, or one it can't read, has no face.
 */
package com.google.mlkit.vision.face

import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import kotlin.math.abs

class FaceDetector internal constructor(val options: FaceDetectorOptions) {
    fun process(image: InputImage): Task<List<Face>> {
        val bitmap = image.bitmapInternal ?: return Tasks.forResult(emptyList())
        val border = bitmap.getPixel(0, 0)
        val step = maxOf(1, minOf(bitmap.width, bitmap.height) / 100)
        var box: Rect? = null
        for (y in 0 until bitmap.height step step) for (x in 0 until bitmap.width step step) {
            val pixel = bitmap.getPixel(x, y)
            val difference = abs(Color.red(pixel) - Color.red(border)) + abs(Color.green(pixel) - Color.green(border)) +
                abs(Color.blue(pixel) - Color.blue(border))
            if (difference > 96) box = box?.apply { union(x, y) } ?: Rect(x, y, x + 1, y + 1)
        }
        val face = box ?: return Tasks.forResult(emptyList())
        val (w, h) = face.width() to face.height()
        fun landmark(type: Int, x: Float, y: Float) = FaceLandmark(type, PointF(face.left + w * x, face.top + h * y))
        val landmarks = if (options.landmarkMode != FaceDetectorOptions.LANDMARK_MODE_ALL) emptyList() else listOf(
            landmark(FaceLandmark.LEFT_EYE, 0.35f, 0.4f),
            landmark(FaceLandmark.RIGHT_EYE, 0.65f, 0.4f),
            landmark(FaceLandmark.NOSE_BASE, 0.5f, 0.6f)
        )
        return Tasks.forResult(listOf(Face(face, landmarks)))
    }
}
