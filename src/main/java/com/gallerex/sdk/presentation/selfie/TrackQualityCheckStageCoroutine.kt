/*
 * Suspend step that records the selfie quality-check analytics event, turns off loading in the
 * view model, and then stores the activity's IP address in the global use cases.
 */
package com.gallerex.sdk.presentation.selfie

import com.gallerex.sdk.di.UseCaseLocator
import android.app.Activity
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.presentation.common.utils.getIpAddress

internal class TrackQualityCheckStageCoroutine(
    val viewModel: SelfieViewModel,
    val activity: Activity
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.trackEvent(AnalyticsEvent.BIOMETRICS_STAGE_SELFIE_CHECK_QUALITY)
        viewModel.updateUiState(isLoading = false)

        // This runs after the UI update, so loading clears before getIpAddress is called.
        UseCaseLocator.globalUseCases.value.setIpAddress(activity.getIpAddress())
    }
}
