package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * The supported-documents answer: per document type, the countries it is issued in and its sides.
 */
@Serializable
data class SupportedDocumentsApiModelContainer(
    val model: SupportedDocumentsApiModel? = null
)

@Serializable
data class SupportedDocumentsApiModel(
    val settings: DocumentTypeSettingsApiModel? = null,
    val altSettings: DocumentTypeSettingsApiModel? = null,
    val thirdSettings: DocumentTypeSettingsApiModel? = null,
    val fourthSettings: DocumentTypeSettingsApiModel? = null
)
