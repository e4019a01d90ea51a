/*
 * Wraps a rectangle as an Unimportant region whose bounds are that rect.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect

class Unimportant(
  val rect: Rect
) : RecognizedRegion() {
  override val bounds: Rect get() = rect

  override fun equals(other: Any?): Boolean {
    if (this === other)
      return true

    // A region of another type never equals this one, even with an equal rect, and the hash uses
    // the rect only.
    if (other !is Unimportant)
      return false

    if (rect != other.rect)
      return false

    return true
  }

  override fun hashCode(): Int {
    return rect.hashCode()
  }

  override fun toString(): String {
    return "Unimportant(rect=${this.rect})"
  }
}
