/*
 * Requests the supported documents list with an authorized GET. It returns the raw HttpResponse
 * without parsing it, so the caller must check the status and read the body itself.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.util.AuthHeadersInitializer
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

internal class FetchSupportedDocumentsCall(
    private val apiConfig: SupportedDocumentsApi
) {
    suspend operator fun invoke() = apiConfig.httpClient.prepareRequest {
        url("https://api.identity-platform.example/v1/static/supportedDocuments")
        method = HttpMethod.Get
        headers(AuthHeadersInitializer(apiConfig.authorizationService))
    }.execute()
}
