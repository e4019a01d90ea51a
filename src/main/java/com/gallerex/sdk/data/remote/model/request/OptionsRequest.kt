/*
 * Serializable request body with a required code; clientId has a default, so callers may pass only
 * the code.
 */
package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class OptionsRequest(
    val code: String,
    val clientId: String = ""
)
