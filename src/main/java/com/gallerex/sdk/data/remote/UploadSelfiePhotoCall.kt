/*
 * Uploads one selfie photo by copying the caller's SelfiePhotoUploadRequest into an
 * AuthorizedUploadSelfiePhotoRequestBody with the stored token added as clientId. The body is
 * POSTed with auth headers and the reply is decoded into UploadSelfiePhotoResponseApiModel.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.remote.model.request.SelfiePhotoUploadRequest
import com.gallerex.sdk.data.remote.model.response.UploadSelfiePhotoResponseApiModel
import com.gallerex.sdk.data.util.AuthHeadersInitializer
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

internal class UploadSelfiePhotoCall(
    private val apiConfig: SelfieApiConfig,
    private val request: SelfiePhotoUploadRequest
) {
    suspend operator fun invoke(): UploadSelfiePhotoResponseApiModel {
        val client = apiConfig.httpClient
        val localDataSource = apiConfig.authorizationService
        val response = client.prepareRequest {
            url("https://api.identity-platform.example/v1/livePhotos")
            headers(AuthHeadersInitializer(localDataSource))
            // The photo data, liveness flag and request metadata pass through unchanged, and only
            // clientId is added here, taken from the same source that builds the auth headers.
            setBody(
                AuthorizedUploadSelfiePhotoRequestBody(
                    clientId = localDataSource.getToken(),
                    data = request.data,
                    performLivenessCheck = request.performLivenessCheck,
                    requestMetadata = request.requestMetadata,
                )
            )
            method = HttpMethod.Post
        }.execute()
        return response.body()
    }
}
