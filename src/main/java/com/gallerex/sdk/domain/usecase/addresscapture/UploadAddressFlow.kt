/*
 * Performs one address creation for a collector. It emits LoadingState, then either a
 * ResourceSuccess holding only the created address id or an ErrorResult from
 * UploadAddressUseCase.emitError, which falls back to UploadError.
 */
package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.data.remote.repository.AddressRepositoryImpl
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.handleException
import com.gallerex.sdk.data.remote.model.request.CreateAddressRequest
import com.gallerex.sdk.data.remote.model.response.CreateAddressResponseModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class UploadAddressFlow(
    private val useCase: UploadAddressUseCase,
    private val addressId: String,
    private val request: CreateAddressRequest
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Any>) {
        flowCollector.emit(LoadingState())
        try {
            val addressResponse: CreateAddressResponseModel =
                (useCase.addressRepository as AddressRepositoryImpl).createAddress(addressId, request)

            flowCollector.emit(ResourceSuccess(data = addressResponse.id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.handleException()
            with(useCase) { flowCollector.emitError(e) }
        }
    }
}
