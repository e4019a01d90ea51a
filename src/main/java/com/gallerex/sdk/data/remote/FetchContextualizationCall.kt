/*
 * POSTs an authorized context request and decodes a successful response body into a
 * CountryConfigResponse; any other status becomes an HttpStatusException carrying the response
 * text.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.common.HttpStatusException
import com.gallerex.sdk.common.WrappedException
import com.gallerex.sdk.data.remote.model.request.ContextRequest
import com.gallerex.sdk.data.remote.model.response.CountryConfigResponse
import com.gallerex.sdk.data.util.applyAuthorization
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

internal class FetchContextualizationCall(private val config: ApiClientConfig) {
    suspend fun execute(): CountryConfigResponse {
        try {
            val client = config.httpClient
            val response =
                client.post {
                    url("https://context.api.example/prod/v1/context")
                    applyAuthorization(config.authorizationService)
                    setBody(ContextRequest())
                }

            if (response.status.isSuccess()) {
                return response.body()
            } else {
                // The message holds the body text, not the status code, which is passed
                // separately.
                throw HttpStatusException(
                    "Failed to fetch contextualization. Status: ${response.bodyAsText()}",
                    response.status,
                )
            }
        } catch (e: Exception) {
            // Also catches the HttpStatusException above, so callers always get WrappedException
            // with the original as its cause.
            throw WrappedException("Error fetching contextualization", e)
        }
    }
}
