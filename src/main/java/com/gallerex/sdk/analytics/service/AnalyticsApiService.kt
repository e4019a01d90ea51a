/*
 * Posts analytics events to a fixed endpoint through Ktor and wraps any failure in a Result.
 */
package com.gallerex.sdk.analytics.service

import com.gallerex.sdk.analytics.model.AnalyticsApiEvent
import com.gallerex.sdk.data.local.LocalDataSourceImpl
import com.gallerex.sdk.data.util.AuthHeadersInitializer
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyticsApiService(
    private val httpClient: HttpClient,
    private val authorizationService: LocalDataSourceImpl,
) {

    /**
     * Exceptions from building, sending or reading the request become a failed Result instead of
     * propagating.
     */
    suspend fun sendEvent(event: AnalyticsApiEvent): Result<Unit> {
        return runCatching {
            val response = withContext(Dispatchers.IO) {
                httpClient.post("https://api.sdk-service.example/v1/analytics/events") {
                    headers(AuthHeadersInitializer(authorizationService))
                    // The stored token replaces clientId on a copy, so the caller's event is
                    // unchanged.
                    setBody(event.copy(clientId = authorizationService.getToken()))
                }
            }
            // The response body is read as text but its content is not used.
            response.body<String>()
            Unit
        }
    }
}
