/*
 * No-op callback, used as the guidance screen's main button click handler.
 */
package com.gallerex.sdk.presentation.video

internal object EmptyUnitLambda1 : () -> Unit {
  override fun invoke() {
  }
}
