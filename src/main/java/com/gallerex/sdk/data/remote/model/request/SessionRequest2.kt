/*
 * Serializable request pairing a document id with a document number; both are required.
 */
package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SessionRequest2(
    val documentIdFromUploadDocumentApi: String,
    val documentNumber: String
)
