/*
 * Face-photo result: the single face rectangle found, plus the recognizer state passed to the base
 * class.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect

data class DocumentFacePhotoRecognizerResult(
    val resultRect: Rect,
    val imageRecognizerState: RecognizerState
) : RecognizerResultBase(imageRecognizerState)
