package com.gallerex.sdk.data.remote.model.request

data class UploadDocumentRequestQueryApiModel(
    val documentId: String,
    val documentSide: String
)
