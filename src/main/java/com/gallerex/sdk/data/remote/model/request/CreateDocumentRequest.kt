/*
 * Serializable document-creation request; every field, even the nullable issuingCountry, must be
 * passed explicitly.
 */
package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateDocumentRequest(
    val type: String,
    val classification: String,
    val issuingCountry: String?,
    val requestMetadata: RequestMetadata
)
