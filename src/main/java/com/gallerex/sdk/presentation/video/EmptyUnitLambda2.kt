/*
 * No-op callback passed as the guidance screen's second UserActionScreen argument.
 */
package com.gallerex.sdk.presentation.video

internal object EmptyUnitLambda2 : () -> Unit {
  override fun invoke() {
  }
}
