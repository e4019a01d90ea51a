package com.gallerex.sdk.data.remote.model.request

data class UploadSelfiePhotoRequestBodyApiModel(
    val data: String,
    val performLivenessCheck: Boolean,
    val requestMetadata: RequestMetadata
)
