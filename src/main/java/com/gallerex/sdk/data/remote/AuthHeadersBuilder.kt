/*
 * Adds the Authorization, JSON Content-Type and User-Agent headers to a Ktor request, using the
 * token given at construction.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.SdkConfig
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

class AuthHeadersBuilder(
    private val authToken: String
) : (HeadersBuilder) -> Unit {

    override fun invoke(headersBuilder: HeadersBuilder) {
        headersBuilder.apply {
            append(HttpHeaders.Authorization, authToken)
            append(HttpHeaders.ContentType, "application/json")
            // The User-Agent carries SdkConfig's session id when it is set, and a fixed fallback
            // string otherwise.
            append(HttpHeaders.UserAgent, SdkConfig.sessionId ?: "com.gallerex.sdk.testing")
        }
    }
}
