/*
 * Stand-in for the phone's on-device text recognizer. ML Kit's text recognition stays in the build
 * (it is what a phone runs), but its recognizer is native Android code that this JVM can't load, so
 * under Robolectric this shadow of TextRecognition.getClient answers instead; it is registered for
 * every run in src/test/resources/robolectric.properties. It finds text blocks from the image's own
 * pixels: the ground is the image's lightest colour, a mark is a run of pixels clearly darker than
 * it with ground on both sides, a row with two marks or more holds print, rows of print close
 * together make a block, and each block's box is the box around its marks. It reads no characters,
 * so a block's text is empty. An image of one colour, or one it can't read, has no text.
 */
package com.gallerex.robolectric

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

@Implements(TextRecognition::class)
class ShadowTextRecognition {
    companion object {
        /** A recognizer that answers process(InputImage), the one call the SDK makes. */
        @JvmStatic
        @Implementation
        fun getClient(options: TextRecognizerOptionsInterface): TextRecognizer =
            Proxy.newProxyInstance(TextRecognizer::class.java.classLoader, arrayOf(TextRecognizer::class.java)) { _, method, args ->
                val image = args?.singleOrNull() as? InputImage
                if (method.name != "process" || image == null) null
                else Tasks.forResult(Text("", textBlocks(image.bitmapInternal).map {
                    Text.TextBlock("", it, emptyList<Point>(), "und", Matrix(), emptyList<Any>())
                }))
            } as TextRecognizer

        private fun luminance(pixel: Int) = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000

        private fun textBlocks(bitmap: Bitmap?): List<Rect> {
            if (bitmap == null) return emptyList()
            val rowStep = maxOf(1, bitmap.height / 200)
            val rows = (0 until bitmap.height step rowStep).map { y ->
                IntArray(bitmap.width).also { bitmap.getPixels(it, 0, bitmap.width, 0, y, bitmap.width, 1) }.map(::luminance)
            }
            val ground = rows.maxOf { it.max() }
            val blocks = mutableListOf<Rect>()
            var lastPrintRow = -1
            var lineHeight = 0
            rows.forEachIndexed { index, row ->
                // the marks of this row: dark runs that ground closes on both sides
                var left = -1
                var right = -1
                var marks = 0
                var runStart = -1
                var groundSeen = false
                row.forEachIndexed { x, value ->
                    val dark = value < ground - 80
                    if (dark && runStart < 0 && groundSeen) runStart = x
                    if (value > ground - 40) {
                        if (runStart >= 0) {
                            marks++
                            if (left < 0) left = runStart
                            right = x
                            runStart = -1
                        }
                        groundSeen = true
                    }
                }
                if (marks < 2) return@forEachIndexed
                val y = index * rowStep
                val box = Rect(left, y, right, y + rowStep)
                // a gap no taller than the line above continues its block
                if (lastPrintRow >= 0 && index - lastPrintRow - 1 <= lineHeight) {
                    blocks.last().union(box)
                    lineHeight = if (index - lastPrintRow == 1) lineHeight + 1 else 1
                } else {
                    blocks += box
                    lineHeight = 1
                }
                lastPrintRow = index
            }
            return blocks
        }
    }
}
