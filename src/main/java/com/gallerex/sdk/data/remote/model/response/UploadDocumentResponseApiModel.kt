package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * The backend's receipt for one uploaded side of a document.
 */
@Serializable
data class UploadDocumentResponseApiModel(
    val token: String
)
