/*
 * Sends a POST to a fixed init endpoint with auth headers built from the given token, using the
 * client held by the repository.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.AuthHeadersBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class InitRequestCoroutine(private val repository: InitRepositoryImpl,) {

    /**
     * Returns Unit: the response from execute is not read or passed back, so callers learn only
     * whether the call threw.
     */
    suspend operator fun invoke(value: String) {
        val url = "https://api.kyc-provider.example/v1/init"
        val client = repository.initApi.httpClient


        val requestBuilder =
                HttpRequestBuilder().apply {
                    url(url)
                    headers(AuthHeadersBuilder(value))
                    method = HttpMethod.Post
                }
        // Create and execute an HttpStatement with the configured request builder and the client
        val statement = HttpStatement(requestBuilder, client)

        // Execute the statement
        statement.execute()
    }
}
