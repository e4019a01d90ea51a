/*
 * Same client-and-data-source pair, used here by UpdateClientCall.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.local.LocalDataSource
import io.ktor.client.HttpClient

class ApiDependencies(val httpClient: HttpClient, val authorizationService: LocalDataSource)
