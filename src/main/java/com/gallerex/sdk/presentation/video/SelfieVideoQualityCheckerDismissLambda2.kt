/*
 * Follows the same rule as the other quality checker dismiss callback: it navigates back only when
 * the screen state's isLoading is false at invocation.
 */
package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.BaseSdkViewState

internal class SelfieVideoQualityCheckerDismissLambda2(
  private val screenState: BaseSdkViewState,
  viewModel: SelfieVideoViewModel,
) : () -> Unit {
  override operator fun invoke() {
    when {
      !screenState.isLoading -> {
        BaseViewModel.navigateBack()
      }

      else -> {
      }
    }
  }
}
