/*
 * A suspend function object run with a coroutine scope: it logs the video quality-check stage
 * analytics event, then calls updateUiState(false) on the selfie video view model.
 */
package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.presentation.common.BaseViewModel
import kotlinx.coroutines.CoroutineScope

internal class CheckVideoQualityCoroutine(
  private val viewModel: SelfieVideoViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    BaseViewModel.trackEvent(AnalyticsEvent.BIOMETRICS_STAGE_VIDEO_CHECK_QUALITY)
    viewModel.updateUiState(false)
  }
}
