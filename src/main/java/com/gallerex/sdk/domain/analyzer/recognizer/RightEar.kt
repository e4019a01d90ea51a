/*
 * Wraps a rectangle as a RightEar region whose bounds are that rect.
 */
package com.gallerex.sdk.domain.analyzer.recognizer

import android.graphics.Rect

class RightEar(
  val rect: Rect
) : RecognizedRegion() {
  override val bounds: Rect get() = rect

  override fun equals(other: Any?): Boolean {
    if (this === other)
      return true

    if (other !is RightEar)
      return false

    if (rect != other.rect)
      return false

    return true
  }

  /**
   * The hash follows the rect's mutable fields, so the rect should not change while this object
   * sits in a hashed collection.
   */
  override fun hashCode(): Int {
    return rect.hashCode()
  }

  override fun toString(): String {
    return "RightEar(rect=${this.rect})"
  }
}
