package com.gallerex.sdk.data

import com.gallerex.sdk.data.remote.model.request.StageRequest
import com.gallerex.sdk.data.remote.model.response.Task2
import com.gallerex.sdk.data.util.AuthHeadersInitializer
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * Posts a finished workflow step to its step URL and returns the task that comes next.
 */
class StepFetchCall(
    private val api: DocumentRepository,
    private val url: String,
    private val request: StageRequest
) {
    suspend operator fun invoke(): Task2 = api.httpClient.post(url) {
        headers(AuthHeadersInitializer(api.authorizationService))
        setBody(request)
    }.body()
}
