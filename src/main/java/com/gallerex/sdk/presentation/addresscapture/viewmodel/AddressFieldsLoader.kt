package com.gallerex.sdk.presentation.addresscapture.viewmodel

import com.gallerex.sdk.data.remote.model.request.AddressCaptureRequest
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.usecase.addresscapture.FetchAddressFlow
import com.gallerex.sdk.presentation.addresscapture.viewdata.AddressField

/**
 * Fetches the address fields
 *
 * @param fieldList ArrayList<AddressField>
 * @param viewModel AddressCaptureViewModel2
 */
internal class AddressFieldsLoader(
    private val fieldList: ArrayList<AddressField>,
    private val viewModel: AddressCaptureViewModel2,
) {
    suspend fun load() {
        // collect suspends until the flow completes. Every emission goes through
        // AddressCaptureEventCollector, and the request carries fieldList unchanged.
        FetchAddressFlow(
            useCase =
                UseCaseLocator.recognizerLazyE.value
                    .transformAutocompleteAddressUseCase,
            request = AddressCaptureRequest(fields = fieldList),
        ).flow().collect(AddressCaptureEventCollector(viewModel))
    }
}
