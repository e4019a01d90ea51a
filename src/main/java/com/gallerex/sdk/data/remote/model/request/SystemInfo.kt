package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * The device's operating system, sent with every request's metadata.
 */
@Serializable
data class SystemInfo(
    val os: String = "Android",
    val osVersion: String = AndroidOsInfo.describe()
)
