/*
 * Internal serializable request body with request metadata and a client id that defaults to an
 * empty string.
 */
package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
internal data class OtpRequestModel(
    val clientId: String = "",
    val requestMetadata: RequestMetadata
)
