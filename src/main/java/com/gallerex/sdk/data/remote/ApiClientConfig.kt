/*
 * Bundles the Ktor HTTP client with the local data source used for authorization.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.local.LocalDataSource
import io.ktor.client.HttpClient

class ApiClientConfig(val httpClient: HttpClient, val authorizationService: LocalDataSource)
