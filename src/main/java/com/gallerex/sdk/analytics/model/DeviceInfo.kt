/*
 * Device brand and model, with type defaulting to "Mobile"; ContextInfoSerializer encodes it
 * through its serializer.
 */
package com.gallerex.sdk.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.gallerex.sdk.analytics.model.AnalyticsApiEvent.ContextInfo.DeviceInfo")
data class DeviceInfo(
    val type: String = "Mobile", val brand: String, val model: String,
)
