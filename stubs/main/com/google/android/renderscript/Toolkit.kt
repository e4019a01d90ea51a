/*
 * Replacement for the RenderScript Intrinsics Replacement Toolkit
 * (com.google.android.renderscript.Toolkit), which the registry does not serve. It has only the
 * call the SDK makes: a blur of an ARGB_8888 bitmap, done here as a separable box blur in Kotlin.
 */
package com.google.android.renderscript

import android.graphics.Bitmap

object Toolkit {
    /**
     * Returns a new bitmap blurred with the given radius (1 to 25). Like the toolkit, it rejects
     * bitmaps that are not ARGB_8888 with an IllegalArgumentException.
     */
    fun blur(inputBitmap: Bitmap, radius: Int = 5): Bitmap {
        require(inputBitmap.config == Bitmap.Config.ARGB_8888) { "Only ARGB_8888 bitmaps are supported" }
        require(radius in 1..25) { "The radius should be between 1 and 25, was $radius" }
        val width = inputBitmap.width
        val height = inputBitmap.height
        val pixels = IntArray(width * height)
        inputBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val horizontal = IntArray(pixels.size)
        for (y in 0 until height) boxLine(pixels, horizontal, y * width, 1, width, radius)
        val out = IntArray(pixels.size)
        for (x in 0 until width) boxLine(horizontal, out, x, width, height, radius)
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888)
    }

    // Averages each channel over a window of 2 * radius + 1 pixels along one line, clamping at the
    // edges.
    private fun boxLine(src: IntArray, dst: IntArray, start: Int, step: Int, length: Int, radius: Int) {
        for (i in 0 until length) {
            var a = 0; var r = 0; var g = 0; var b = 0
            for (k in -radius..radius) {
                val p = src[start + (i + k).coerceIn(0, length - 1) * step]
                a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            val n = 2 * radius + 1
            dst[start + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
        }
    }
}
