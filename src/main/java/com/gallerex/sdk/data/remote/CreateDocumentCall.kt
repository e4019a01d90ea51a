/*
 * Creates a document by POSTing to a fixed endpoint. Headers come from AuthHeadersInitializer, and
 * the body is a new request built from the stored token plus four fields of the caller's request.
 * The JSON reply is read into CreateDocumentResponseApiModel.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.remote.model.request.CreateDocumentRequest
import com.gallerex.sdk.data.remote.model.response.CreateDocumentResponseApiModel
import com.gallerex.sdk.data.util.AuthHeadersInitializer
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal class CreateDocumentCall(
    private val client: AuthorizedHttpClient,
    private val request: CreateDocumentRequest
) {
    suspend operator fun invoke(): CreateDocumentResponseApiModel {
        val httpClient = client.httpClient
        val authorizationService = client.authorizationService
        val url = "https://api.gallerex.com/v1/documents/"
        // prepareRequest only builds the statement; nothing is sent until execute is called below.
        val statement: HttpStatement = httpClient.prepareRequest {
            url(url)
            headers(AuthHeadersInitializer(authorizationService))

            // the token is sent in the body together with the document fields
            val token = authorizationService.getToken()

            // Only type, classification, issuingCountry and requestMetadata are copied, so any
            // other field of request is not sent.
            val requestWithToken = AuthorizedCreateDocumentRequest(
                token,
                request.type,
                request.classification,
                request.issuingCountry,
                request.requestMetadata
            )

            setBody(requestWithToken)
            // The order of assignments inside the builder does not matter, because the method is
            // only read when the statement executes.
            method = HttpMethod.Post
        }
        // The status code is not checked here, so how an error reply is handled depends on how
        // httpClient was configured.
        return statement.execute().body()
    }
}
