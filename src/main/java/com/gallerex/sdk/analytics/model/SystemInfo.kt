package com.gallerex.sdk.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * System information
 * @property os Operating system name
 * @property osVersion Operating system version
 * @property browser Browser name
 * @property browserVersion Browser version
 */
@Serializable
@SerialName("com.gallerex.sdk.analytics.model.AnalyticsApiEvent.ContextInfo.SystemInfo")
public data class SystemInfo(
    val os: String,
    val osVersion: String,
    val browser: String,
    val browserVersion: String
) {
    /**
     * Creates SystemInfo for Android, with the browser fields set to "N/A"
     */
    public constructor(osVersion: String) : this("Android", osVersion, "N/A", "N/A")
}
