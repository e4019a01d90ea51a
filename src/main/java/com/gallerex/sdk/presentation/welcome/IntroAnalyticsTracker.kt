/*
 * Records the intro analytics event through the welcome view model, suspending until that call
 * returns.
 */
package com.gallerex.sdk.presentation.welcome

import com.gallerex.sdk.analytics.service.AnalyticsEvent

internal class IntroAnalyticsTracker(private val viewModel: WelcomeViewModel) {
    suspend operator fun invoke() {
        viewModel.trackEvent(AnalyticsEvent.INTRO)
    }
}
