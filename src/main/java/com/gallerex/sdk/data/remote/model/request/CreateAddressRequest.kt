/*
 * Serializable request body describing an address to create, together with request metadata.
 */
package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * Only line, city, country and requestMetadata lack defaults; every other field defaults to null.
 */
@Serializable
data class CreateAddressRequest(
    val type: String? = null,
    val propertyNumber: String? = null,
    val buildingName: String? = null,
    val line: String,
    val city: String,
    val state: String? = null,
    val postalCode: String? = null,
    val country: String,
    val fromDate: String? = null,
    val toDate: String? = null,
    val requestMetadata: RequestMetadata
)
