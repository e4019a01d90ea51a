/*
 * Serializable response pair of verification rule type and mode strings.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalVerificationRule(
    val type: String,
    val mode: String
)
