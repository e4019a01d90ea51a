/*
 * Suspending job that sends the capture guidance stage event through BaseViewModel.trackEvent, so
 * it must be called from a coroutine.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.presentation.common.BaseViewModel

/**
 * Records the capture guidance stage event for analytics.
 */
internal class GuidanceStageAnalyticsJob(
    private val viewModel: ProofOfAddressGuidanceViewModel
) {
    suspend operator fun invoke() {
        BaseViewModel.trackEvent(
            AnalyticsEvent.PROOF_OF_ADDRESS_STAGE_CAPTURE_GUIDANCE
        )
    }
}
