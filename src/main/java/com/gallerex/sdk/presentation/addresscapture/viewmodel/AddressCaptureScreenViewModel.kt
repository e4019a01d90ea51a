package com.gallerex.sdk.presentation.addresscapture.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.AddressCaptureNavigationData
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.country.CountrySelectorData

/**
 * ViewModel for the country-selection screen of the address capture flow.
 *
 * Filters the full country list down to the countries permitted by the active
 * [AddressCaptureNavigationData], exposes the current (pre-selected) country,
 * and pushes both into the base UI state.
 *
 * @param savedStateHandle Handle carrying the encoded [AddressCaptureNavigationData].
 */
internal class AddressCaptureScreenViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /** Navigation arguments decoded from the saved state. */
    val navArgs: AddressCaptureNavigationData = NavDataDecoder.getRawNavData(savedStateHandle, AddressCaptureNavigationData.serializer())

    /** The currently selected country. */
    val country: Country = UseCaseLocator.countrySelectorUseCases.value.getCurrentCountryUseCase.detectCountry()

    init {
        val availableCountries = mutableListOf<Country>()
        // A country is kept only when allowedCountries is non-null, non-empty and contains it. The
        // result follows Country.values() order, not allowedCountries order: allowed [FR, GB]
        // yields GB and FR in enum order.
        Country.values().forEach { country ->
            val restricted = navArgs.addressCapture.allowedCountries?.isNotEmpty() == true &&
                    navArgs.addressCapture.allowedCountries.contains(country)
            if (restricted) availableCountries.add(country)
        }
        // No restriction (or no match) falls back to every country
        val finalList = availableCountries.ifEmpty { Country.values().toList() }

        // selectedCountry comes from the current-country use case and is not checked against
        // finalList.
        updateUiState(
            isLoading = false,
            data = CountrySelectorData(finalList, country, null)
        )
    }
}
