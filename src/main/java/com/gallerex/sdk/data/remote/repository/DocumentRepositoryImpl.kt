package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.data.remote.AuthorizedHttpClient
import com.gallerex.sdk.data.remote.model.DocumentCategory
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.data.remote.model.request.CreateDocumentRequest
import com.gallerex.sdk.domain.model.DocumentMetaInfoModel
import com.gallerex.sdk.domain.repository.VerificationRepository

/**
 * Implementation of [VerificationRepository] backed by the remote document api.
 */
class DocumentRepositoryImpl(
        val documentApi: AuthorizedHttpClient
) : VerificationRepository {
    /**
     * Maps each meta info model to the id the api returned for it; lookups rely on the model's
     * equality, and entries are only ever added here.
     */
    val cache = mutableMapOf<DocumentMetaInfoModel, String>()

    /**
     * Creates a document for [documentRequest] and caches the returned id.
     */
    suspend fun fetchAndCache(documentRequest: DocumentMetaInfoModel): String =
        documentApi.createDocument(
            CreateDocumentRequest(
                type = DocumentType.toLowerCaseName(documentRequest.documentType),
                classification = DocumentCategory.toLowerCaseName(documentRequest.documentClassification),
                issuingCountry =
                if (documentRequest.country == Country.UNSPECIFIED) null
                else documentRequest.country.name,
                requestMetadata =documentRequest.requestMetadata)
        )
                .id.apply {
                    // The id is cached only after createDocument returns, so a failed call leaves
                    // the cache untouched; a repeat call for the same key overwrites the earlier
                    // id.
                    cache[documentRequest] =
                            this
                }

    /**
     * Sends the number the user typed for the document created by the upload.
     */
    suspend fun createSession(documentId: String, documentNumber: String) =
        CreateSessionCoroutine(this)(documentId, documentNumber)
}
