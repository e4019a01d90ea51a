/*
 * Groups the document calls that share one Ktor client and one LocalDataSourceImpl. Each method
 * wraps this holder in a one-shot call object and invokes it at once, so the call reads the client
 * and the auth source from here.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.local.LocalDataSourceImpl
import com.gallerex.sdk.data.remote.model.request.CreateDocumentRequest
import com.gallerex.sdk.data.remote.model.request.DocumentUploadRequest
import com.gallerex.sdk.data.remote.model.request.InitRequest
import com.gallerex.sdk.data.remote.model.request.SessionRequest2
import io.ktor.client.HttpClient

class AuthorizedHttpClient(
    val httpClient: HttpClient, val authorizationService: LocalDataSourceImpl
) {
    suspend fun createDocument(request: CreateDocumentRequest) = CreateDocumentCall(this, request)()

    /**
     * The InitRequest supplies only the document id and side for the path, while body is what gets
     * posted.
     */
    suspend fun uploadDocument(request: InitRequest, body: DocumentUploadRequest) = UploadDocumentCall(this, request, body)()

    suspend fun submitDocument(request: SessionRequest2) = SubmitDocumentCall(this, request)()
}
