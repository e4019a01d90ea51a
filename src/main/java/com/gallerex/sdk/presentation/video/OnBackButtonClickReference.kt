package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.presentation.common.BaseViewModel

/**
 * Back-button handler that pops one screen through BaseViewModel's navigateBack.
 */
internal class OnBackButtonClickReference(
  private val receiver: SelfieVideoIntroViewModel,
) : () -> Unit {
  override operator fun invoke() {
    BaseViewModel.navigateBack()
  }
}
