/*
 * Converts camera frame geometry into on-screen preview coordinates. toPreviewRect and
 * getRotatedImageSize rotate the frame's corner point by the image rotation to get its upright
 * width and height. A crop rect built for the CameraMode is then scaled into the preview by
 * mapRectToPreview. screenSize gives the usable window size for the SDK's application context.
 */
package com.gallerex.sdk.domain.analyzer

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowInsets
import android.view.WindowManager
import androidx.camera.core.ImageProxy
import com.gallerex.sdk.SdkContextHolder
import com.gallerex.sdk.presentation.common.camera.calculateCropRect
import com.gallerex.sdk.presentation.common.camera.CameraMode
import com.google.mlkit.vision.common.InputImage
import kotlin.math.abs

/**
 * Computed once, when the file's top-level properties are first accessed. On API 30 and above it
 * subtracts navigation bar and display cutout insets from the window bounds; on older APIs it uses
 * the default display's metrics unchanged.
 */
val screenSize: Size = run {
    val newViewSize: Size
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val displayMetrics =
            (SdkContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics

        val insetsIgnoringVisibility = displayMetrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.navigationBars() or
                    WindowInsets.Type.displayCutout()
        )

        val insetsWidth = insetsIgnoringVisibility.right + insetsIgnoringVisibility.left
        val insetsHeight = insetsIgnoringVisibility.top + insetsIgnoringVisibility.bottom
        newViewSize = Size(
            displayMetrics.bounds.width() - insetsWidth,
            displayMetrics.bounds.height() - insetsHeight
        )
    } else {

        val displayMetrics = DisplayMetrics()
        (SdkContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.getMetrics(displayMetrics)

        newViewSize = Size(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )
    }
    newViewSize
}

/**
 * With no camera mode it returns the whole frame in image pixels, not scaled to the preview.
 */
fun toPreviewRect(imageProxy: ImageProxy, previewViewSize: Size, cameraMode: CameraMode?): Rect {
    if (cameraMode == null) {
        return Rect(0, 0, imageProxy.width, imageProxy.height)
    }

    val size = Size(imageProxy.cropRect.width(), imageProxy.cropRect.height())
    val rotationDegrees = imageProxy.imageInfo.rotationDegrees
    // Rotating the corner (w, h) about the origin and taking absolute values swaps the sides for
    // 90 or 270 degrees. For example, a 640x480 crop at 90 degrees maps to (-480, 640), giving
    // 480x640.
    val rotationXPoints =
        floatArrayOf(0f, 0f, size.width.toFloat(), size.height.toFloat())
    val rotationMatrix = Matrix().apply {
        setRotate(rotationDegrees.toFloat())
    }
    rotationMatrix.mapPoints(rotationXPoints)

    val normalizedSize =
        Size(abs(rotationXPoints[2]).toInt(), abs(rotationXPoints[3]).toInt())

    val cropRectWithRatioCoercion = calculateCropRect(
        normalizedSize,
        cameraMode,
        false
    )

    val previewViewRect =
        cropRectWithRatioCoercion.mapRectToPreview(previewViewSize, normalizedSize, false)

    return previewViewRect
}

/**
 * Scales the receiver rect in place from frame coordinates to preview coordinates and returns that
 * same Rect. For example, a frame of 480x640 and a preview of 1080x1440 give a ratio of 2.25 on
 * both axes, so left 48 becomes 108.
 */
fun Rect.mapRectToPreview(
    previewViewSize: Size,
    normalizedSize: Size,
    mirrorMode: Boolean = false
): Rect {
    val rectXRatio = previewViewSize.width.toFloat() / normalizedSize.width.toFloat()
    val rectYRatio = previewViewSize.height.toFloat() / normalizedSize.height.toFloat()

    val pointsCoordinates =
        floatArrayOf(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat()
        )

    val scaleMatrix = Matrix()
    // In mirror mode each x becomes previewWidth - x * ratio, flipping the rect horizontally
    // within the preview.
    if (mirrorMode) {
        scaleMatrix.setScale(-rectXRatio, rectYRatio)
        scaleMatrix.postTranslate(previewViewSize.width.toFloat(), 0f)
        scaleMatrix.mapPoints(pointsCoordinates)
    } else {
        scaleMatrix.setScale(rectXRatio, rectYRatio)
        scaleMatrix.mapPoints(pointsCoordinates)
    }

    // Float results are truncated toward zero when written back into the receiver.
    left = pointsCoordinates[0].toInt()
    top = pointsCoordinates[1].toInt()
    right = pointsCoordinates[2].toInt()
    bottom = pointsCoordinates[3].toInt()

    return this
}

/**
 * Uses the InputImage's own dimensions but takes the rotation from the ImageProxy, so the two must
 * describe the same frame.
 */
fun getRotatedImageSize(inputImage: InputImage, imageProxy: ImageProxy): Size {
    val frameSize = Size(inputImage.width, inputImage.height)
    val rotationDegrees = imageProxy.imageInfo.rotationDegrees
    val rotationXPoints =
        floatArrayOf(0f, 0f, frameSize.width.toFloat(), frameSize.height.toFloat())
    val rotationMatrix = Matrix().apply {
        setRotate(rotationDegrees.toFloat())
    }
    rotationMatrix.mapPoints(rotationXPoints)

    return Size(abs(rotationXPoints[2]).toInt(), abs(rotationXPoints[3]).toInt())
}
