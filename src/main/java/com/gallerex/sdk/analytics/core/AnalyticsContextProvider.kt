/*
 * Holds a client id that is always null, plus a DefaultReporter and a DefaultTracker built at
 * construction.
 */
package com.gallerex.sdk.analytics.core

class AnalyticsContextProvider() {
    val clientId: String? = null

    val displayInfo: Reporter = DefaultReporter()

    val buildInfo: Tracker = DefaultTracker()
}
