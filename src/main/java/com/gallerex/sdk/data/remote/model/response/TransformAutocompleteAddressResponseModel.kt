/*
 * Carries an autocomplete address split into structured parts; only city and country must be
 * non-null.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class TransformAutocompleteAddressResponseModel(
    val propertyNumber: String?,
    val buildingName: String?,
    val line: String?,
    val city: String,
    val state: String?,
    val postalCode: String?,
    val country: String
)
