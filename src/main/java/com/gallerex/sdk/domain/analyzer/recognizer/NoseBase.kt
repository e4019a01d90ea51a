/*
 * Wraps a rectangle as a NoseBase region whose bounds are that rect.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect

class NoseBase(val rect: Rect) : RecognizedRegion() {
  override val bounds: Rect get() = rect

  override fun equals(other: Any?): Boolean {
    if (this === other)
      return true

    // A region of another type never equals this one, even when its rect is the same.
    if (other !is NoseBase)
      return false

    if (rect != other.rect)
      return false

    return true
  }

  override fun hashCode(): Int {
    return rect.hashCode()
  }

  override fun toString(): String {
    return "NoseBase(rect=${this.rect})"
  }
}
