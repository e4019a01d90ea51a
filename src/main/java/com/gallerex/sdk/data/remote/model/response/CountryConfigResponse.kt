/*
 * Describes a country configuration payload with a required "default" entry and optional entries
 * under two-letter keys, each decoding to null when its key is absent from the input.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only default has no fallback value, so input missing the "default" key cannot be decoded into
 * this class.
 */
@Serializable
data class CountryConfigResponse(
    @SerialName("default")
    val default: CountryConfig,
    @SerialName("gb")
    val gb: CountryConfig? = null,
    @SerialName("ar")
    val ar: CountryConfig? = null,
    @SerialName("jp")
    val jp: CountryConfig? = null,
    @SerialName("ph")
    val ph: CountryConfig? = null,
    @SerialName("us")
    val us: CountryConfig? = null,
    @SerialName("za")
    val za: CountryConfig? = null,
    @SerialName("se")
    val se: CountryConfig? = null,
    @SerialName("au")
    val au: CountryConfig? = null,
    @SerialName("ca")
    val ca: CountryConfig? = null
)
