/*
 * Address layout model pairing a format list with an optional AddressField descriptor for each
 * address part, from property number to country.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AddressInformation(
    val format: List<String>,
    val propertyNumber: AddressField?,
    val buildingName: AddressField?,
    val line: AddressField?,
    val city: AddressField?,
    val state: AddressField?,
    val postalCode: AddressField?,
    val country: AddressField?,
)
