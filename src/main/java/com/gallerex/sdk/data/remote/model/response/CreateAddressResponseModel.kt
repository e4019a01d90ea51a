/*
 * Holds the address record the server returns after creating one, decoded with
 * kotlinx.serialization.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Only id, clientId, line, city and country reject null; the other fields may decode as null.
 */
@Serializable
data class CreateAddressResponseModel(
    val id: String,
    val clientId: String,
    val type: String?,
    val propertyNumber: String?,
    val line: String,
    val city: String,
    val state: String?,
    val postalCode: String?,
    val country: String,
    val fromDate: String?,
    val createdAt: String?,
    val updatedAt: String?
)
