/*
 * Serializable upload request pairing a file name with string data, an in-flight-check flag and
 * metadata; all four fields are required.
 */
package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class DocumentUploadRequest(
    val fileName: String,
    val data: String,
    val performInFlightCheck: Boolean,
    val metadata: RequestMetadata
)
