package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails when contextualLabel is missing, because it has no default.
 */
@Serializable
internal data class FieldMeta(
    val contextualLabel: String,
)
