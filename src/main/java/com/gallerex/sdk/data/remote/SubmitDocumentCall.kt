/*
 * Submits a document by POSTing the session request to a URL built from
 * documentIdFromUploadDocumentApi, with authorization added through applyAuthorization. The caller
 * receives a freshly constructed UploadDocumentIdResponseApiModel once execute returns.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.remote.model.request.SessionRequest2
import com.gallerex.sdk.data.remote.model.response.UploadDocumentIdResponseApiModel
import com.gallerex.sdk.data.util.applyAuthorization
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal class SubmitDocumentCall(
    private val client: AuthorizedHttpClient,
    private val request: SessionRequest2
) {
    suspend operator fun invoke(): UploadDocumentIdResponseApiModel {
        val httpClient = client.httpClient
        val url = "https://api.gallerex.com/v1/documents/${request.documentIdFromUploadDocumentApi}"
        val statement: HttpStatement = httpClient.prepareRequest {
            url(url)
            applyAuthorization(client.authorizationService)
            setBody(request)
            method = HttpMethod.Post
        }
        // the response body is not read
        statement.execute()
        // This is returned whatever the response status, so a normal return only means that
        // execute completed.
        return UploadDocumentIdResponseApiModel()
    }
}
