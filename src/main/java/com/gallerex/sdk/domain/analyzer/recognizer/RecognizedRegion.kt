/*
 * A base for anything that reports its area as an Android Rect.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect

abstract class RecognizedRegion {
    abstract val bounds: Rect
}
