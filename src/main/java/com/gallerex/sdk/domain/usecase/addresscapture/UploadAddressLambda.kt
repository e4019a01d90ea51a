/*
 * Uploads an address as a cold flow: it emits a loading state, then either a success carrying the
 * created address id or an error result.
 */
package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.handleException
import com.gallerex.sdk.data.remote.model.request.CreateAddressRequest
import com.gallerex.sdk.data.remote.repository.AddressRepositoryImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun AddressCaptureUseCase.uploadAddress(
    createAddressRequest: CreateAddressRequest,
): Flow<Any?> = flow{
    emit(LoadingState())
    try {
        val result = (addressRepository as AddressRepositoryImpl).createAddress(createAddressRequest)
        emit(ResourceSuccess(result.id))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.handleException()
        // The flow then completes normally instead of throwing to the collector.
        emitUploadError(e)
    }
}
