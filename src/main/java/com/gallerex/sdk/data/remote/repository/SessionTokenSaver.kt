/*
 * Creates an address through the address API and stores the response id in
 * BaseViewModel.lastScreen before returning the response. If createAddress throws, lastScreen
 * keeps its previous value and the exception propagates.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.data.remote.model.request.CreateAddressRequest
import com.gallerex.sdk.data.remote.model.response.CreateAddressResponseModel
import com.gallerex.sdk.presentation.common.BaseViewModel

internal class SessionTokenSaver(
    private val dataSource: AddressRepositoryImpl,
    private val request: CreateAddressRequest
) {
    suspend operator fun invoke(): CreateAddressResponseModel {
        val response = dataSource.addressApi.createAddress(request)
        BaseViewModel.lastScreen = response.id
        return response
    }
}
