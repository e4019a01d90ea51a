/*
 * Converts recognized text blocks into preview-space rectangles, clips them to a target rectangle
 * and merges the clipped parts into one bounding area. That area's size relative to the target
 * decides whether the result carries an accepted or a rejected document state. The recognizer
 * client lives here too, shared with recognizeText.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect
import android.util.Size
import com.gallerex.sdk.domain.analyzer.mapRectToPreview
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

internal object TextRectAnalyzer : RecognizerState() {

    /**
     * Created on first access and reused by every later recognizeText call.
     */
    internal val recognizerLazy: Lazy<TextRecognizer> = lazy {
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }

    internal fun analyzeTextBlocks(
        text: Text,
        previewViewSize: Size,
        normalizedScanAreaSizes: Size,
        targetRect: Rect
    ): DocumentRegularTextRecognizerResult {

        // Blocks without a bounding box are dropped. A box under 10 px in either dimension is
        // grown by 5 px on each side on a copy, so an 8x20 box becomes 18x30.
        val previewRect = text.textBlocks
            .filter { it.boundingBox != null }
            .map { it.boundingBox!! }
            .map { rect ->
                if (rect.height() < 10 || rect.width() < 10) Rect(rect).apply { inset(-5, -5) }
                else rect
            }
            .map {
                it.mapRectToPreview(
                    previewViewSize,
                    normalizedScanAreaSizes,
                    false
                )
            }

        // Отсекаем те блоки которые не пересекаются с рамкой
        val resultUnifyAreas = previewRect
            .filter { Rect.intersects(it, targetRect) }
            .map { Rect().apply { setIntersect(it, targetRect) } }
            .run {
                // No intersecting block gives a 1x1 placeholder, which fails the 40% check for any
                // target at least 3 px high or wide.
                if (isEmpty()) Rect(0, 0, 1, 1)
                else reduce { acc, rect -> Rect(acc).apply { union(rect) } }
            }

        // Every mapped block is kept, with the union added as the final entry even when it is the
        // placeholder.
        val allAreas = previewRect.plus(resultUnifyAreas)

        // The united text area must cover at least 40% of the target rect in each dimension
        val desiredPaddedHeight = targetRect.height() * 0.40
        val desiredPaddedWidth = targetRect.width() * 0.40
        val documentAreaHeight = targetRect.height().toDouble()
        val documentAreaWidth = targetRect.width().toDouble()

        // For a 500x300 target the minimum is 200x120, so a union of 250x100 is rejected because
        // 100 is below 120.
        val result = if (
            resultUnifyAreas.height() < desiredPaddedHeight
            ||
            resultUnifyAreas.width() < desiredPaddedWidth
            ||
            resultUnifyAreas.height() > documentAreaHeight
            ||
            resultUnifyAreas.width() > documentAreaWidth
        ) DocumentRegularTextRecognizerResult(allAreas, DocumentRejectedState)
        else DocumentRegularTextRecognizerResult(allAreas, DocumentAcceptedResult)

        return result
    }

}
