/*
 * Posts an EIDURLRequestModel to the flow-sessions endpoint, with headers from
 * AuthHeadersInitializer, and reads the reply as EIDUrlResponseModel. ClientConfig supplies the
 * client and auth source. Unlike CreateDocumentCall, no token is added to the body.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.remote.model.request.EIDURLRequestModel
import com.gallerex.sdk.data.remote.model.response.EIDUrlResponseModel
import com.gallerex.sdk.data.util.AuthHeadersInitializer
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

internal class CreateFlowSessionCall(
    private val config: ClientConfig,
    private val request: EIDURLRequestModel
) {
    suspend operator fun invoke(): EIDUrlResponseModel {
        val httpClient = config.httpClient
        val url = "https://api.gallerex.com/v1/flow/sessions"
        val authorizationService = config.authorizationService
        val statement: HttpStatement = httpClient.prepareRequest {
            url(url)
            headers(AuthHeadersInitializer(authorizationService))
            // The model is handed unchanged to the client's serializer, so its own fields form the
            // request body.
            setBody(request)
            method = HttpMethod.Post
        }
        return statement.execute().body()
    }
}
