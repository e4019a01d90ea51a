/*
 * Calls the workflow-session endpoints with auth headers from the stored credentials and decodes
 * each reply as a SessionResponse.
 */
package com.gallerex.sdk.data

import com.gallerex.sdk.data.local.LocalDataSourceImpl
import com.gallerex.sdk.data.remote.model.request.SessionRequest
import com.gallerex.sdk.data.remote.model.request.StageRequest
import com.gallerex.sdk.data.remote.model.response.SessionResponse
import com.gallerex.sdk.data.util.AuthHeadersInitializer
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * The workflow-session API: starts a session from a workflow and reports finished steps.
 */
class DocumentRepository(
    val httpClient: HttpClient,
    val authorizationService: LocalDataSourceImpl
) {
    /**
     * Posts the workflow id and returns the created session as the backend describes it.
     */
    suspend fun createSession(request: SessionRequest): SessionResponse =
        httpClient.post("https://api.verification.example/v1/workflows/sessions") {
            // A new header initializer is made for each request, so the token is read when this
            // request is built.
            headers(AuthHeadersInitializer(authorizationService))
            setBody(request)
        }.body()

    /**
     * The session id becomes the last path segment of the session URL.
     */
    suspend fun updateSession(sessionId: String, request: StageRequest): SessionResponse =
        httpClient.post("https://api.verification.example/v1/workflows/sessions/$sessionId") {
            headers(AuthHeadersInitializer(authorizationService))
            setBody(request)
        }.body()
}
