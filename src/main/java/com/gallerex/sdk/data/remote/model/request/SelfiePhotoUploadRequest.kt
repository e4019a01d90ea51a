/*
 * A selfie image and whether a liveness check is requested.
 */
package com.gallerex.sdk.data.remote.model.request

data class SelfiePhotoUploadRequest(
    val data: String,
    val performLivenessCheck: Boolean,
    val requestMetadata: RequestMetadata
)
