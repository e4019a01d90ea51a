/*
 * Prepares bitmaps for upload. resizeToDisplay shrinks a bitmap to fit the screen along its longer
 * side, then records the size before and after through the global use cases. toBase64 turns a
 * bitmap into JPEG bytes encoded as Base64 text, and resizeToDisplay also calls it to measure the
 * scaled result.
 */
package com.gallerex.sdk.data.util

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Base64
import android.util.DisplayMetrics
import com.gallerex.sdk.data.remote.model.request.ImageResizeInfo
import com.gallerex.sdk.data.remote.model.request.ResizeInfo
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.usecase.common.SdkResultResetUseCase
import java.io.ByteArrayOutputStream

fun Bitmap.toBase64(): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // Compresses at JPEG quality 90, so any alpha channel is lost. NO_WRAP keeps the Base64 text
    // free of line breaks.
    this.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
    byteArrayOutputStream.use { stream ->
        val imageBytes = stream.toByteArray()
        return Base64.encodeToString(imageBytes, Base64.NO_WRAP)
    }
}

fun Bitmap.resizeToDisplay(
    displayMetrics: DisplayMetrics
): Bitmap {
    val screenWidth: Int = displayMetrics.widthPixels
    val screenHeight: Int = displayMetrics.heightPixels
    val scaleFactor: Float
    // Only the longer side is limited, and it can only shrink. A 4000x3000 bitmap on a 1080-wide
    // screen gets fillWidth 1080 and scale 0.27, giving 1080x810, while a bitmap smaller than the
    // screen keeps scale 1. Square bitmaps take the height branch.
    if (this.width > this.height) {
        val fillWidth: Int = this.width.coerceAtMost(screenWidth)
        scaleFactor = fillWidth.toFloat() / this.width
    } else {
        val fillHeight: Int = this.height.coerceAtMost(screenHeight)
        scaleFactor = fillHeight.toFloat() / this.height
    }
    val matrix = Matrix()
    matrix.postScale(scaleFactor, scaleFactor)
    val scaledBitmap =
        Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
    // Records the size of the original and the scaled image
    val imageResizeInfo = ImageResizeInfo(
        resizedFrom = ResizeInfo(
            this.width,
            this.height,
            this.byteCount
        ),
        resizedTo = ResizeInfo(
            scaledBitmap.width,
            scaledBitmap.height,
            Base64.decode(scaledBitmap.toBase64(), Base64.NO_WRAP).size
        )
    )
    // UseCaseLocator.globalUseCases must be available here. resizedFrom holds the bitmap's
    // in-memory byteCount, while resizedTo holds the byte length of the scaled bitmap's quality-90
    // JPEG.
    val resetSdkResultUseCase: SdkResultResetUseCase =
        UseCaseLocator.globalUseCases.value.setImageResizeInfo
    resetSdkResultUseCase(imageResizeInfo = imageResizeInfo)
    return scaledBitmap
}
