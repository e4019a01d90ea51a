/*
 * Invoking it calls the address API's autocomplete transform with the held request and returns
 * that result unchanged.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.model.request.AddressCaptureRequest

internal class DocumentRequestLambda(
    private val dataSource: AddressRepositoryImpl,
    private val request: AddressCaptureRequest
) {
    suspend operator fun invoke() = dataSource.addressApi.transformAutocompleteAddress(request)
}
