/*
 * Runs one autocomplete-address transformation and reports it as a sequence of states: a
 * LoadingState first, then either a ResourceSuccess carrying the whole response model or an
 * ErrorResult from the use case's emitError. flow() wraps invoke in a cold flow, so the request is
 * sent again for each collector.
 */
package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.data.remote.repository.AddressRepositoryImpl
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.handleException
import com.gallerex.sdk.data.remote.model.request.AddressCaptureRequest
import com.gallerex.sdk.data.remote.model.response.TransformAutocompleteAddressResponseModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

internal class FetchAddressFlow(
    private val useCase: TransformAutocompleteAddressUseCase,
    private val request: AddressCaptureRequest
) {
    fun flow(): Flow<Any> = kotlinx.coroutines.flow.flow { invoke(this) }

    suspend operator fun invoke(flowCollector: FlowCollector<Any>) {
        flowCollector.emit(LoadingState())
        try {
            // The cast requires the repository to be an AddressRepositoryImpl; any other
            // CustomerRepository throws ClassCastException here, which the Exception branch turns
            // into an emitted error.
            val response: TransformAutocompleteAddressResponseModel =
                (useCase.addressRepository as AddressRepositoryImpl).transformAutocompleteAddress(request)
            flowCollector.emit(ResourceSuccess(data = response))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.handleException()
            with(useCase) { flowCollector.emitError(e) }
        }
    }
}
