/*
 * Serializable request body in which countries, schemes and retry limit may be null, while
 * checkTypes and requestMetadata must always be given.
 */
package com.gallerex.sdk.data.remote.model.request

import com.gallerex.sdk.common.data.Country
import kotlinx.serialization.Serializable

@Serializable
data class EIDURLRequestModel(
    val countries: Set<Country>?,
    val schemes: List<String>?,
    val retryLimit: Int?,
    val checkTypes: List<String>,
    val requestMetadata: RequestMetadata
)
