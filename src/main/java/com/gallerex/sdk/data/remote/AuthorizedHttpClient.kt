package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.local.LocalDataSourceImpl
import io.ktor.client.HttpClient

/**
 * Pairs the HTTP client with its token source; this class is public, while ClientConfig has the
 * same shape.
 */
class AuthorizedHttpClient(
    val httpClient: HttpClient, val authorizationService: LocalDataSourceImpl
)
