package com.gallerex.sdk.presentation.addresscapture.viewmodel

import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.data.remote.model.response.CountryConfig
import com.gallerex.sdk.data.remote.model.response.CountryConfigResponse
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder

/**
 * Action responsible for fetching the country address configuration
 * and updating the ViewModel accordingly.
 *
 * @param viewModel The parent [AddressCaptureViewModel] invoking this action.
 */
internal class LoadCountryConfigAction(
    private val viewModel: AddressCaptureViewModel
) {

    /**
     * Fetches the country config, falling back to the default fields on failure,
     * stores it and refreshes the address format.
     *
     * Records an event indicating whether the user started
     * manual entry with no existing address or with a previously-submitted one.
     */
    suspend operator fun invoke() {
        val countryConfig = try {
            UseCaseLocator.fetchAddressUseCase.value.fetchAddress() as CountryConfigResponse
        } catch (e: Exception) {
            // Any Exception from the fetch is swallowed here. The flow then goes on with a config
            // holding only the default address fields, stored and used like a fetched one.
            CountryConfigResponse(
                default = CountryConfig(
                    address = DefaultAddressForm.defaultFields
                )
            )
        }

        // The config is stored globally before refreshFormat runs, on success and fallback alike.
        UseCaseLocator.globalUseCases.value.setCountryConfig(countryConfig)
        viewModel.refreshFormat()

        // The choice depends on viewModel.address at this moment: null records MANUAL_ENTRY,
        // otherwise MANUAL_ENTRY_FILLED, under EventRegistry.entries by enum name.
        TimestampRecorder.recordTimestamp(
            EventRegistry.entries,
            if (viewModel.address == null) {
                AnalyticsEvent2.ADDRESS_CAPTURE_MANUAL_ENTRY
            } else {
                AnalyticsEvent2.ADDRESS_CAPTURE_MANUAL_ENTRY_FILLED
            }.name
        )
    }
}
