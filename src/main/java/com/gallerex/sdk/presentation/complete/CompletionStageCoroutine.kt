/*
 * Suspending callable that records the completion-stage analytics event through the view model.
 */
package com.gallerex.sdk.presentation.complete

import com.gallerex.sdk.analytics.service.AnalyticsEvent

class CompletionStageCoroutine(
    private val viewModel: VerificationCompleteViewModel,
) {
    suspend operator fun invoke() {
        viewModel.trackEvent(AnalyticsEvent.COMPLETION_STAGE)
    }
}
