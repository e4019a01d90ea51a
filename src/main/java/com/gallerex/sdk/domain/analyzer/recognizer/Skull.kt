/*
 * Wraps a rectangle as a Skull region whose bounds are that rect.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect

class Skull(
  val rect: Rect
) : RecognizedRegion() {
  override val bounds: Rect get() = rect

  override fun equals(other: Any?): Boolean {
    if (this === other)
      return true

    // Equality needs the exact Skull type and an equal rect, and the hash comes from the rect
    // alone.
    if (other !is Skull)
      return false

    if (rect != other.rect)
      return false

    return true
  }

  override fun hashCode(): Int {
    return rect.hashCode()
  }

  override fun toString(): String {
    return "Scull(rect=${this.rect})"
  }
}
