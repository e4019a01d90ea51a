/*
 * Serializable request body for creating an address; clientId, line, city and country are
 * required, and every other field defaults to null.
 */
package com.gallerex.sdk.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name keeps the serialized type name independent of this class's Kotlin name
 * and package.
 */
@Serializable
@SerialName("com.gallerex.sdk.data.remote.AddressApiService.AuthorizedCreateAddressRequestModel")
internal data class AuthorizedCreateAddressRequestModel(
    val clientId: String, val type: String? = null, val propertyNumber: String? = null,
    val buildingName: String? = null, val line: String, val city: String,
    val state: String? = null, val postalCode: String? = null, val country: String,
    val fromDate: String? = null, val toDate: String? = null
)
