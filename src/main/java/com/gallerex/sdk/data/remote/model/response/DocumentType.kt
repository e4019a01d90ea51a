/*
 * Serializable settings for one document type, where every field has a default.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DocumentType(
    val enabled: Boolean = false,
    val countries: List<String>? = null,
    val listMode: String? = null
)
