/*
 * Describes one analytics event for kotlinx serialization. Only id, event, createdAt and
 * workflowId are required; the other fields default to null or to default-constructed Options and
 * Metrics.
 */
package com.gallerex.sdk.analytics.model

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsApiEvent(
    val id: String,
    val event: String,
    val createdAt: String,
    val workflowId: String,
    val workflowTemplateId: String? = null,
    val workflowSessionId: String? = null,
    val workflowVersion: Int? = null,
    val workflowTaskId: String? = null,
    val clientId: String? = null,
    val options: Options = Options(),
    val metrics: Metrics = Metrics(),
    val context: ContextInfo? = null
) {

    /**
     * Both flags default to null, so Options() carries no settings.
     */
    @Serializable
    data class Options(
        val inFlightChecks: Int? = null,
        val taskMLAssistance: Boolean? = null
    )
}
