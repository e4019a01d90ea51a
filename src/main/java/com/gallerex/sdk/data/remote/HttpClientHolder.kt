package com.gallerex.sdk.data.remote

import io.ktor.client.HttpClient

/** Holds the [HttpClient] used to load the user-consent page. */
class HttpClientHolder(val client: HttpClient)
