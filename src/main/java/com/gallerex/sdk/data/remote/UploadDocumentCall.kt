/*
 * Uploads one side of a document. The path carries the document id and side from InitRequest, the
 * DocumentUploadRequest is posted as the body, and applyAuthorization adds the credentials. The
 * reply is read as UploadDocumentResponseApiModel.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.remote.model.request.DocumentUploadRequest
import com.gallerex.sdk.data.remote.model.request.InitRequest
import com.gallerex.sdk.data.remote.model.response.UploadDocumentResponseApiModel
import com.gallerex.sdk.data.util.applyAuthorization
import io.ktor.client.call.body
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal class UploadDocumentCall(
    private val client: AuthorizedHttpClient,
    private val request: InitRequest,
    private val body: DocumentUploadRequest
) {
    suspend operator fun invoke(): UploadDocumentResponseApiModel {
        val httpClient = client.httpClient
        // For example, documentId 42 and documentSide front give the path
        // /v1/documents/42/upload/front.
        val url = "https://api.gallerex.com/v1/documents/${request.documentId}/upload/${request.documentSide}"
        val statement: HttpStatement = httpClient.prepareRequest {
            url(url)
            applyAuthorization(client.authorizationService)
            // The qualified this@UploadDocumentCall is needed because inside the builder, a bare
            // body would resolve to the request builder's own body property instead of the
            // constructor field.
            setBody(this@UploadDocumentCall.body)
            method = HttpMethod.Post
        }
        return statement.execute().body()
    }
}
