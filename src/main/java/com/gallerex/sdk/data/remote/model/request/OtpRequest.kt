/*
 * Serializable OTP request body carrying a client id and request metadata.
 */
package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class OtpRequest(val clientId: String = "", val requestMetadata: RequestMetadata)
