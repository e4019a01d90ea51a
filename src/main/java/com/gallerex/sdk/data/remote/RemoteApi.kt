/*
 * Sends address requests to fixed HTTPS endpoints through a shared Ktor client. Each call builds a
 * POST inside the IO dispatcher, adds headers built from the authorization source, and decodes the
 * reply into that call's response model. Address creation does not send the caller's request as it
 * is. It is rebuilt into a payload whose clientId is the token read from the same source.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.local.LocalDataSourceImpl
import com.gallerex.sdk.data.remote.model.request.AddressCaptureRequest
import com.gallerex.sdk.data.remote.model.request.CreateAddressRequest
import com.gallerex.sdk.data.remote.model.response.CreateAddressResponseModel
import com.gallerex.sdk.data.remote.model.response.TransformAutocompleteAddressResponseModel
import com.gallerex.sdk.data.util.AuthHeadersInitializer
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both properties are internal so that UpdateAddressLambda in this package can reuse the client,
 * the authorization source and the payload builder.
 */
class RemoteApi(
    internal val httpClient: HttpClient,
    internal val authorizationService: LocalDataSourceImpl
) {

    /**
     * A null body is passed to setBody unchanged.
     */
    suspend fun transformAutocompleteAddress(body: AddressCaptureRequest?): TransformAutocompleteAddressResponseModel {
        // The request runs on Dispatchers.IO, and the coroutine resumes on the caller's context
        // with the response.
        val response = withContext(Dispatchers.IO) {
            httpClient.request {
                url("https://gateway.verification.example/prod/v1/context")
                headers(AuthHeadersInitializer(authorizationService))
                setBody(body)
                method = HttpMethod.Post
            }
        }
        // The generic type of body() is inferred from the declared return type, so decoding
        // happens after leaving the IO context.
        return response.body()
    }

    suspend fun createAddress(request: CreateAddressRequest): CreateAddressResponseModel {
        val response = withContext(Dispatchers.IO) {
            httpClient.request {
                url("https://api.verification.example/v1/addresses")
                headers(AuthHeadersInitializer(authorizationService))
                // The token is read again each time a payload is built, not cached here.
                setBody(buildAddressPayload(request, authorizationService.getToken()))
                method = HttpMethod.Post
            }
        }
        return response.body()
    }

    internal fun buildAddressPayload(
        request: CreateAddressRequest,
        deviceToken: String
    ): AuthorizedCreateAddressRequestModel {
        // Every address field is copied one to one. Only clientId comes from outside the request.
        return AuthorizedCreateAddressRequestModel(
            clientId = deviceToken,
            type = request.type,
            propertyNumber = request.propertyNumber,
            buildingName = request.buildingName,
            line = request.line,
            city = request.city,
            state = request.state,
            postalCode = request.postalCode,
            country = request.country
        )
    }
}
