/*
 * Dismiss callback for the quality checker. It navigates back unless the given screen state
 * reports loading when invoked, in which case the dismiss is ignored.
 */
package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.BaseSdkViewState

internal class SelfieVideoQualityCheckerDismissLambda1(
  private val screenState: BaseSdkViewState,
  viewModel: SelfieVideoViewModel,
) : () -> Unit {
  override operator fun invoke() {
    when {
      !screenState.isLoading -> {
        BaseViewModel.navigateBack()
      }

      else -> {
        // do nothing
      }
    }
  }
}
