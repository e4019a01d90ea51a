/*
 * Posts an updated address for one address id, reusing RemoteApi's client, authorization source
 * and payload builder so the body has the create call's shape. Each invocation sends one request
 * and decodes the reply.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.remote.model.request.CreateAddressRequest
import com.gallerex.sdk.data.remote.model.response.CreateAddressResponseModel
import com.gallerex.sdk.data.util.applyAuthorization
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

class UpdateAddressLambda(
    private val api: RemoteApi,
    private val addressId: String,
    private val request: CreateAddressRequest
) {

    suspend operator fun invoke(): CreateAddressResponseModel {
        // This request runs on the caller's dispatcher, not inside withContext(Dispatchers.IO).
        val response = api.httpClient.request {
            url("https://api.verification.example/v1/addresses/$addressId")
            applyAuthorization(api.authorizationService)
            setBody(api.buildAddressPayload(request, api.authorizationService.getToken()))
            method = HttpMethod.Post
        }

        return response.body<CreateAddressResponseModel>()
    }
}
