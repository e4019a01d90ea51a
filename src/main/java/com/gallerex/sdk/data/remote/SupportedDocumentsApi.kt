package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.local.LocalDataSourceImpl
import com.gallerex.sdk.data.remote.model.response.SupportedDocumentsApiModelContainer
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SupportedDocumentsApi(val httpClient: HttpClient, val authorizationService: LocalDataSourceImpl) {

    /**
     * Fetches the list of supported documents from the API.
     * @return [SupportedDocumentsApiModelContainer]: The list of supported documents from the API.
     */
    suspend fun getSupportedDocuments(): SupportedDocumentsApiModelContainer {
        // The request runs on the IO dispatcher; the body is read afterwards.
        val response: HttpResponse = withContext(Dispatchers.IO) {
            // A new call object is built for every fetch and invoked at once, using this API's
            // client and authorization source.
            FetchSupportedDocumentsCall(this@SupportedDocumentsApi)()
        }
        // The body is decoded on the caller's dispatcher; a body that doesn't fit the container
        // throws to the caller.
        return response.body()
    }
}
