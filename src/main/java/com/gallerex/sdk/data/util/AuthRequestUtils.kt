/*
 * Adds three headers to a Ktor request: the authorization token, a JSON content type, and a user
 * agent.
 */
package com.gallerex.sdk.data.util

import com.gallerex.sdk.data.local.LocalDataSource
import com.gallerex.sdk.data.local.LocalDataSourceImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders

fun HttpRequestBuilder.applyAuthorization(
    authorizationService: LocalDataSource
) {
    headers {
        append(
            HttpHeaders.Authorization,
            (authorizationService as LocalDataSourceImpl).profile.authorizationToken
        )
        append(
            HttpHeaders.ContentType,
            "application/json"
        )
        append(
            HttpHeaders.UserAgent,
            com.gallerex.sdk.SdkConfig.sessionId ?: "com.gallerex.sdk.testing"
        )
    }
}
