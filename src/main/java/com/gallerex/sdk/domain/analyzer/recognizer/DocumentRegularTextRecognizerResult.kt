/*
 * Text result: the rectangles of recognized text, plus the recognizer state handed to the base
 * class.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect

internal data class DocumentRegularTextRecognizerResult(
    val resultRectList: List<Rect>,
    val imageRecognizerState: RecognizerState
) : RecognizerResultBase(imageRecognizerState)
