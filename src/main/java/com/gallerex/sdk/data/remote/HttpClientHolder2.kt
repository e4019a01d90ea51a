/*
 * Wraps a single Ktor HttpClient in an immutable holder.
 */
package com.gallerex.sdk.data.remote

import io.ktor.client.HttpClient

class HttpClientHolder2(val httpClient: HttpClient)
