/*
 * Bundles the category, type, country, side and request metadata that describe one captured
 * document.
 */
package com.gallerex.sdk.domain.model

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.data.remote.model.DocumentCategory
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.data.remote.model.request.RequestMetadata

/**
 * DocumentModel builds its lower-cased file name from the first four fields, so renaming enum
 * entries or changing toString output changes that name.
 */
data class DocumentMetaInfoModel(
    val documentClassification: DocumentCategory,
    val documentType: DocumentType,
    val country: Country,
    val documentSide: DocumentSide,
    val requestMetadata: RequestMetadata,
)
