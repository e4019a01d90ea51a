/*
 * Suspend effect that logs the selfie capture guidance analytics event through the view model and
 * ignores the coroutine scope it receives.
 */
package com.gallerex.sdk.presentation.selfie

import com.gallerex.sdk.analytics.service.AnalyticsEvent

import kotlinx.coroutines.CoroutineScope

internal class SelfieCaptureGuidanceAnalyticsEffect(
    private val viewModel: SelfiePhotoCaptureViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.trackEvent(AnalyticsEvent.BIOMETRICS_STAGE_SELFIE_CAPTURE_GUIDANCE)
    }
}
