package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * The language key must still be present in the JSON, even if null, because it has no default.
 */
@Serializable
data class ChallengeApiModel(
    /**
     * Challenge type.
     */
    val type: String,

    /**
     * List of challenge values.
     */
    val value: List<String>,

    /**
     * Optional language of the challenge.
     */
    val language: String?,
)
