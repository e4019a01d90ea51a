/*
 * Creates a live video record on the server with a single POST that sends the caller's metadata
 * along with a client id and a fixed language. The reply is decoded into
 * CreateVideoResponseApiModel, and both the HTTP client and the token source come from
 * VideoApiConfig.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.data.remote.model.response.CreateVideoResponseApiModel
import com.gallerex.sdk.data.util.AuthHeadersInitializer
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

internal class CreateVideoCall(
    private val apiConfig: VideoApiConfig,
    private val metadata: RequestMetadata
) {
    suspend operator fun invoke(): CreateVideoResponseApiModel {
        val client = apiConfig.httpClient
        val localDataSource = apiConfig.authorizationService
        val response = client.prepareRequest {
            url("https://api.identity-platform.example/v1/liveVideos")
            headers(AuthHeadersInitializer(localDataSource))
            // The token comes from the same local data source that builds the auth headers and is
            // sent in the body as clientId, and every call sends en_US as the language.
            setBody(
                CreateVideoRequestApiModel(
                    metadata = metadata,
                    clientId = localDataSource.getToken(),
                    language = "en_US"
                )
            )
            method = HttpMethod.Post
        }.execute()
        return response.body()
    }
}
