package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class UploadDocumentIdResponseApiModel(
    @Required
    val statusCode: String = "200"
)
