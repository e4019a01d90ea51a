package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * The supported-documents answer: per document type, the countries it is issued in and its sides.
 */
@Serializable
internal data class SupportedDocumentsApiModelContainer(
    val model: SupportedDocumentsApiModel? = null
)

@Serializable
internal data class SupportedDocumentsApiModel(
    val settings: DocumentTypeSettingsApiModel? = null,
    val altSettings: DocumentTypeSettingsApiModel? = null,
    val thirdSettings: DocumentTypeSettingsApiModel? = null,
    val fourthSettings: DocumentTypeSettingsApiModel? = null
)
