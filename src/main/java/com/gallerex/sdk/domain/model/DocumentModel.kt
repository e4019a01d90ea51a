package com.gallerex.sdk.domain.model

/**
 * fileName is fixed at construction. Only the classification uses .name, the other parts use
 * toString(), and the extension defaults to JPG.
 */
data class DocumentModel(
    val documentMetaInfoModel: DocumentMetaInfoModel,
    val base64encodedData: String,
    private val encodedDataType: ImageFormat = ImageFormat.JPG,
) {
    // Lower-cased file name built from the document's metadata and data type
    val fileName: String = ("${documentMetaInfoModel.documentClassification.name}" +
        "_${documentMetaInfoModel.documentType}" +
        "_${documentMetaInfoModel.country}" +
        "_${documentMetaInfoModel.documentSide}" +
        ".${encodedDataType}").lowercase()
}
