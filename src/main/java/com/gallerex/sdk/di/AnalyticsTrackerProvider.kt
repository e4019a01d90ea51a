/*
 * Builds a new EventSender around ServiceLocator.analyticsService each time the provider is
 * invoked.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.analytics.core.EventSender

object AnalyticsTrackerProvider : () -> EventSender {
    override fun invoke(): EventSender {
        return EventSender(
            ServiceLocator.analyticsService
        )
    }
}
