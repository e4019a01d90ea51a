/*
 * Serializable request metadata where callers must supply sourceIp and deviceIntelligence (which
 * may be null), while every other field falls back to its declared default.
 */
package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestMetadata(
    val deviceType: String? = "mobile",
    val sourceIp: String,
    val sdkSource: String? = "cc_android_sdk",
    val sdkVersion: String = "1.4.16.274",
    val captureMethod: String? = null,
    val cameraName: String? = null,
    val imageResizeInfo: ImageResizeInfo? = null,
    val system: SystemInfo = SystemInfo(),
    val deviceIntelligence: DeviceInfo?,
)
