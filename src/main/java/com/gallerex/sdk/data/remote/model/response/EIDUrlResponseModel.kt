/*
 * Serializable response carrying a single required redirect URL string.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class EIDUrlResponseModel(
    val redirectUrl: String
)
