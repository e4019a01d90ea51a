/*
 * Builds an AnalyticsApiEvent from the workflow fields and metrics the caller supplies. It stamps
 * the creation time from its own DefaultEvent and fills the context from the
 * AnalyticsContextProvider's display data, build data and client id. Each call reads the provider
 * again, so device type, orientation and OS version reflect the values at call time.
 */
package com.gallerex.sdk.analytics.factory

import com.gallerex.sdk.analytics.core.AnalyticsContextProvider
import com.gallerex.sdk.analytics.core.DefaultEvent
import com.gallerex.sdk.analytics.core.Event
import com.gallerex.sdk.analytics.model.AnalyticsApiEvent
import com.gallerex.sdk.analytics.model.ContextInfo
import com.gallerex.sdk.analytics.model.DeviceInfo
import com.gallerex.sdk.analytics.model.Metrics
import com.gallerex.sdk.analytics.model.ScreenInfo
import com.gallerex.sdk.analytics.model.SystemInfo

internal class AnalyticsEventFactory(
    private val contextProvider: AnalyticsContextProvider
) {
    /**
     * Created once per factory; getCurrentDateTime supplies the createdAt value for every event
     * built here.
     */
    private val timeProvider: Event = DefaultEvent()

    fun createEvent(
        id: String,
        event: String,
        workflowId: String,
        workflowTemplateId: String?,
        workflowSessionId: String?,
        workflowVersion: Int?,
        workflowTaskId: String?,
        metrics: Metrics
    ): AnalyticsApiEvent {
        val options = AnalyticsApiEvent.Options()
        val createdAt = timeProvider.getCurrentDateTime()

        val displayInfo = contextProvider.displayInfo.getDisplayData()
        // A diagonal of 7 or more counts as a tablet, so 7.0 gives "tablet" and 6.9 gives
        // "mobile".
        val deviceType = if (displayInfo.screenDiagonal >= 7) "tablet" else "mobile"

        val osVersion = contextProvider.buildInfo.buildVersion
        val osInfo = SystemInfo(
            osVersion
        )

        val deviceInfo = DeviceInfo(
            type = deviceType,
            brand = contextProvider.buildInfo.buildBrand,
            model = contextProvider.buildInfo.buildModel
        )

        // The density argument is dpi relative to 160, so 480 dpi gives 3.0 and 160 dpi gives 1.0.
        val screenInfo = ScreenInfo(
            displayInfo.screenWidth,
            displayInfo.screenWidth,
            displayInfo.screenHeight,
            displayInfo.screenHeight,
            displayInfo.dpi / 160f,
            if (displayInfo.isLandscape) "landscape" else "portrait"
        )

        // The provider's client id is placed in the context, not in the event's top-level clientId
        // field, which stays at its default.
        val contextInfo = ContextInfo(
            contextProvider.clientId,
            osInfo,
            deviceInfo,
            screenInfo
        )

        return AnalyticsApiEvent(
            id = id,
            event = event,
            createdAt = createdAt,
            workflowId = workflowId,
            workflowTemplateId = workflowTemplateId,
            workflowSessionId = workflowSessionId,
            workflowVersion = workflowVersion,
            workflowTaskId = workflowTaskId,
            options = options,
            metrics = metrics,
            context = contextInfo
        )
    }
}
