/*
 * Holds the Ktor client and auth source for creating a flow session, and passes itself to
 * CreateFlowSessionCall, which reads both fields.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.local.LocalDataSourceImpl
import com.gallerex.sdk.data.remote.model.request.EIDURLRequestModel
import io.ktor.client.HttpClient

class ClientConfig(
    val httpClient: HttpClient, val authorizationService: LocalDataSourceImpl
) {
    suspend fun createFlowSession(request: EIDURLRequestModel) = CreateFlowSessionCall(this, request)()
}
