/*
 * Hands each analytics event straight to the API service's suspending sendEvent call and returns
 * whatever that call returns.
 */
package com.gallerex.sdk.analytics.core

import com.gallerex.sdk.analytics.model.AnalyticsApiEvent
import com.gallerex.sdk.analytics.service.AnalyticsApiService

class EventSender(private val service: AnalyticsApiService) {

    suspend fun send(event: AnalyticsApiEvent) = service.sendEvent(event)
}
