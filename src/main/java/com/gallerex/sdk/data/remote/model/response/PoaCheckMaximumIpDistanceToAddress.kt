/*
 * Serializable pair of optional units and integer value; missing fields decode as null.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PoaCheckMaximumIpDistanceToAddress(
    val units: String? = null,
    val value: Int? = null,
)
