/*
 * Serializable request body with client, document type, classification, optional issuing country
 * and request metadata.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name replaces the default class-based serial name.
 */
@Serializable
@SerialName("com.gallerex.sdk.data.remote.DocumentApiService.AuthorizedCreateDocumentRequestApiModel")
data class AuthorizedCreateDocumentRequest(
    val clientId: String,
    val type: String,
    val classification: String,
    val issuingCountry: String?,
    val requestMetadata: RequestMetadata,
)
