/*
 * Gives address operations a repository entry point: each method builds a one-shot helper around
 * this repository and its arguments, then invokes it at once, and the helpers read addressApi from
 * here. The overload that takes an addressId goes to AddressRequestLambda.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.RemoteApi
import com.gallerex.sdk.data.remote.model.request.AddressCaptureRequest
import com.gallerex.sdk.data.remote.model.request.CreateAddressRequest
import com.gallerex.sdk.domain.repository.CustomerRepository

class AddressRepositoryImpl(
    val addressApi: RemoteApi
) : CustomerRepository {
    suspend fun createAddress(request: CreateAddressRequest) = SessionTokenSaver(this, request)()

    suspend fun createAddress(addressId: String, request: CreateAddressRequest) =
        AddressRequestLambda(this, addressId, request)()

    suspend fun transformAutocompleteAddress(request: AddressCaptureRequest) = DocumentRequestLambda(this, request)()
}
