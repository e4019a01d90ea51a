/*
 * Posts customer info with auth headers to the client-update endpoint and reads the reply as text.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.remote.model.request.CustomerInfoRequest
import com.gallerex.sdk.data.util.AuthHeadersInitializer
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url

internal class UpdateClientCall(
    private val request: CustomerInfoRequest,
    private val dependencies: ApiDependencies,
) {
    suspend fun execute() {
        // Sets clientId to the stored token before sending, which mutates the request object the
        // caller passed in.
        request.clientId = dependencies.authorizationService.getToken()
        // Nothing is caught here, so exceptions reach the caller unwrapped.
        dependencies.httpClient.post {
            url("https://api.sdk.example/v1/clients/update")
            headers(AuthHeadersInitializer(dependencies.authorizationService))
            setBody(request)
        }.body<String>()
    }
}
