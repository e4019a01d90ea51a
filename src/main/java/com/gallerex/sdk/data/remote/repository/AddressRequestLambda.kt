/*
 * Runs one address update for a fixed id and request. AddressRepositoryImpl builds it, and invoke
 * reads that repository's addressApi and hands the id and request to UpdateAddressLambda on the IO
 * dispatcher, so callers may suspend on any thread.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.model.response.CreateAddressResponseModel
import com.gallerex.sdk.data.remote.UpdateAddressLambda
import com.gallerex.sdk.data.remote.model.request.CreateAddressRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressRequestLambda(
    private val repository: AddressRepositoryImpl,
    private val addressId: String,
    private val request: CreateAddressRequest,
) {
    /**
     * Moves the address update onto the IO dispatcher and returns the updated address.
     */
    suspend operator fun invoke(): CreateAddressResponseModel = withContext(Dispatchers.IO) {
        UpdateAddressLambda(repository.addressApi, addressId, request).invoke()
    }
}
