/*
 * Callback object that forwards each invocation to the intro view model's navigateBack.
 */
package com.gallerex.sdk.presentation.video

internal class OnBackButtonClickReference(
  private val receiver: SelfieVideoIntroViewModel,
) : () -> Unit {
  override operator fun invoke() {
    receiver.navigateBack()
  }
}
