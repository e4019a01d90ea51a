/*
 * Serializable request body for an authorized selfie-photo upload; the explicit serial name fixes
 * its serialized type name regardless of the Kotlin class name or package.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.gallerex.sdk.data.remote.SelfiePhotoApiService.AuthorizedUploadSelfiePhotoRequestBodyApiModel")
internal data class AuthorizedUploadSelfiePhotoRequestBody(
    val clientId: String,
    val data: String,
    val performLivenessCheck: Boolean,
    val requestMetadata: RequestMetadata
)
