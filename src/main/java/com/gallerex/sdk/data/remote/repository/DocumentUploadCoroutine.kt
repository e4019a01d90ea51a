/*
 * Uploads one document file under a session id chosen from, in order, the repository's cache keyed
 * by the document's meta info, the global session in BaseViewModel, or a newly created document,
 * which then fills both the cache and the global session. The token from the upload response is
 * returned.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.data.remote.model.request.DocumentUploadRequest
import com.gallerex.sdk.data.remote.model.request.InitRequest
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.domain.model.DocumentModel
import com.gallerex.sdk.presentation.common.BaseViewModel

class DocumentUploadCoroutine(
        private val repository: DocumentRepositoryImpl,
        private val details: DocumentModel,
        private val forceRefresh: Boolean,
        private val isLast: Boolean,
        private val options: RequestMetadata
) {
    suspend operator fun invoke(): String {
        val cachedDocument = repository.cache[details.documentMetaInfoModel]
        // A non-empty cached id wins even when forceRefresh is true; an empty one falls through.
        // Example: with no cache entry, sdkEnabled true and forceRefresh false, the existing
        // sessionId is reused with no network call.
        val userSessionId =
                when {
                    // Document is already cached and a session id is known
                    cachedDocument != null && cachedDocument.isNotEmpty() -> cachedDocument
                    // SDK is already on a session and it's not forced to be refreshed
                    BaseViewModel.sdkEnabled && !forceRefresh -> BaseViewModel.sessionId
                    // Start a new session
                    else ->
                            repository.fetchAndCache(details.documentMetaInfoModel).also {
                                BaseViewModel.sdkEnabled = true
                                BaseViewModel.sessionId = it
                            }
                }
        // The third upload field is the negation of isLast, so a call with isLast true sends
        // false.
        return repository.documentApi
                .uploadDocument(
                        InitRequest(
                                userSessionId,
                                DocumentSide.toLowerCaseName(
                                        details.documentMetaInfoModel.documentSide
                                )
                        ),
                        DocumentUploadRequest(
                                details.fileName,
                                details.base64encodedData,
                                !isLast,
                                options
                        )
                )
                .token
    }
}
