/*
 * Serializable record of a stored photo: ids, download link, content type, a Long size, a
 * liveness-check flag and timestamps kept as strings.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UploadSelfiePhotoResponseApiModel(
    val id: String,
    val clientId: String,
    val downloadLink: String,
    val contentType: String,
    val performLivenessCheck: Boolean,
    val size: Long,
    val createdAt: String,
    val updatedAt: String
)
