/*
 * Serializable address component: full name, short name and its type tags.
 */
package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class PlacesAddressComponent(
    val name: String,
    val shortName: String,
    val types: List<String>
)
