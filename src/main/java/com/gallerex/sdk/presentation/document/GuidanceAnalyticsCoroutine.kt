/*
 * Suspending action that records the multi-document capture guidance analytics event through the
 * guidance view model.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.analytics.service.AnalyticsEvent

internal class GuidanceAnalyticsCoroutine(private val guidanceViewModel: GuidanceViewModel) {
    suspend operator fun invoke() {
        guidanceViewModel.trackEvent(AnalyticsEvent.MULTI_DOCUMENT_STAGE_CAPTURE_GUIDANCE)
    }
}
