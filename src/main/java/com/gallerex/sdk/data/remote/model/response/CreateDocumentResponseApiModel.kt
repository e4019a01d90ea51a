package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * The document the backend created; its id names it in the uploads that follow.
 */
@Serializable
data class CreateDocumentResponseApiModel(
    val id: String
)
