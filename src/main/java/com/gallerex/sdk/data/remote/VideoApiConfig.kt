/*
 * Holds the HTTP client and token source that the video calls share.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.local.LocalDataSourceImpl
import io.ktor.client.HttpClient

class VideoApiConfig(
    val httpClient: HttpClient,
    val authorizationService: LocalDataSourceImpl
)
