/*
 * Wraps one Rect as a recognized region whose bounds return that Rect.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect

internal data class LeftEye(private val rect: Rect) : RecognizedRegion() {
    override val bounds: Rect get() = rect
}
