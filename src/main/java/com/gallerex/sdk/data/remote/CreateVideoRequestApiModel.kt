/*
 * Defines the JSON body of CreateVideoCall, and kotlinx serialization writes its keys as the
 * property names clientId, language and metadata.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.gallerex.sdk.data.remote.SelfieVideoApiService.CreateVideoRequestApiModel")
data class CreateVideoRequestApiModel(
    val clientId: String,
    val language: String,
    val metadata: RequestMetadata,
)
