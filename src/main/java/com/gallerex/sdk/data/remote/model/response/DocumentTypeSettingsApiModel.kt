/*
 * Wraps a list of document-type details, converted by DocumentTypeSettingsSerializer rather than
 * by field mapping.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable(with = DocumentTypeSettingsSerializer::class)
data class DocumentTypeSettingsApiModel(
    val list: List<DocumentTypeSettingsDetailsApiModel>
)
