/*
 * Sends the selfie video capture guidance analytics event for the intro screen each time run is
 * called, through BaseViewModel's companion trackEvent.
 */
package com.gallerex.sdk.presentation.video

import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.presentation.common.BaseViewModel.Companion.trackEvent

/**
 * Tracks the BIOMETRICS_STAGE_VIDEO_CAPTURE_GUIDANCE analytics event for SelfieVideoIntroViewModel.
 */
internal class GuidanceAnalyticsLambda(private val owner: SelfieVideoIntroViewModel) {

    suspend fun run() {
        trackEvent(AnalyticsEvent.BIOMETRICS_STAGE_VIDEO_CAPTURE_GUIDANCE)
    }
}
