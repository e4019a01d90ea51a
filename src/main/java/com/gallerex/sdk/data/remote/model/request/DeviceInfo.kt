/*
 * Pairs a raw response string with its request id as a serializable request body.
 */
package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfo(
    val rawResponse: String,
    val requestId: String
)
