/*
 * Builds the callback that handles a result from the country picker. Depending on the result, it
 * goes back, opens the unsupported-country dialog, or saves the chosen country and tracks the
 * selection before going back.
 */
package com.gallerex.sdk.presentation.addresscapture

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.UnsupportedCountryDialog
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureScreenViewModel
import com.gallerex.sdk.presentation.common.country.AlternateCountryState
import com.gallerex.sdk.presentation.common.country.CountrySelected
import com.gallerex.sdk.presentation.common.country.CountryState
import com.gallerex.sdk.presentation.common.country.DefaultCountryState

    @Suppress("FunctionName")
    internal fun CountrySelectionHandler(viewModel: AddressCaptureScreenViewModel): (CountryState) -> Unit =
        { countryState ->
            when (countryState) {
                // The two singleton states are matched by equality with INSTANCE. CountrySelected
                // is matched by type so that its country can be read.
                DefaultCountryState.INSTANCE -> viewModel.navigateBack()
                AlternateCountryState.INSTANCE -> viewModel.requireNavHostController().navigate(UnsupportedCountryDialog.route)
                is CountrySelected -> {
                    // The country is saved before navigateBack runs, so the stored value is
                    // already updated when the previous screen returns.
                    UseCaseLocator.addressCaptureStageUseCases.value.saveCountry(countryState.country)
                    viewModel.trackAnalyticsEvent(AnalyticsEvent2.ADDRESS_CAPTURE_SELECT_COUNTRY)
                    viewModel.navigateBack()
                }
            }
        }
