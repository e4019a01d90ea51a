/*
 * Sends the Places address components to the transform-autocomplete use case through
 * FetchAddressFlow. Every state the flow emits goes to an AddressCaptureEventCollector, which
 * updates the view model and navigates.
 */
package com.gallerex.sdk.presentation.addresscapture.viewmodel

import com.gallerex.sdk.data.remote.model.request.AddressCaptureRequest
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.usecase.addresscapture.FetchAddressFlow
import com.gallerex.sdk.data.remote.model.request.PlacesAddressComponent

/**
 * Fetches the address fields
 *
 * @param fieldList List<PlacesAddressComponent>
 * @param viewModel AddressCaptureViewModel2
 */
internal class AddressFieldsLoader(
    private val fieldList: List<PlacesAddressComponent>,
    private val viewModel: AddressCaptureViewModel2,
) {
    /**
     * Suspends until the flow completes, so it must be called from a coroutine.
     */
    suspend fun load() {
        FetchAddressFlow(
            useCase =
                UseCaseLocator.addressCaptureStageUseCases.value
                    .transformAutocompleteAddress,
            request = AddressCaptureRequest(fields = fieldList),
        ).flow().collect(AddressCaptureEventCollector(viewModel))
    }
}
