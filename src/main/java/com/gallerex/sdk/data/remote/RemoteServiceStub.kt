/*
 * Class whose constructor takes an HTTP client and local data source without storing either, and
 * which declares no members.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.local.LocalDataSourceImpl
import io.ktor.client.HttpClient

class RemoteServiceStub(
    httpClient: HttpClient,
    authorizationService: LocalDataSourceImpl
)
