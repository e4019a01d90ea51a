package com.gallerex.sdk.analytics.model

import kotlinx.serialization.Serializable

/**
 * Context information included in each analytics entry
 *
 * @property sourceIp Client IP address
 * @property source Event source identifier
 * @property sdkSource SDK source identifier
 * @property sdkVersion SDK version
 * @property userAgent User agent string
 * @property captureMethod Capture method
 * @property cameraName Camera name used for capture
 * @property cameraSettings Camera settings as key-value pairs
 * @property isCrossDevice Whether the flow is cross-device
 * @property explicitLocale Explicitly set locale
 * @property systemLocale System locale
 * @property referrer Referrer
 * @property system System information (OS, browser, versions)
 * @property device Device information
 * @property screen Screen information (dimensions, orientation, pixel ratio)
 */
@Serializable
public data class ContextInfo(
    val sourceIp: String? = "",
    val source: String? = "",
    val sdkSource: String? = "",
    val sdkVersion: String? = "",
    val userAgent: String? = "",
    val captureMethod: String? = "",
    val cameraName: String? = "",
    val cameraSettings: Map<String, String>? = null,
    val isCrossDevice: Boolean = false,
    val explicitLocale: String? = "",
    val systemLocale: String? = "",
    val referrer: String? = "",
    val system: SystemInfo? = null,
    val device: DeviceInfo? = null,
    val screen: ScreenInfo? = null
) {
    /**
     * Creates a context for this SDK with the given referrer, system, device and screen information
     */
    public constructor(referrer: String?, system: SystemInfo?, device: DeviceInfo?, screen: ScreenInfo?) : this(
        source = "sdk",
        sdkSource = "cc_android_sdk",
        sdkVersion = "1.0.0",
        referrer = referrer,
        system = system,
        device = device,
        screen = screen
    )
}
