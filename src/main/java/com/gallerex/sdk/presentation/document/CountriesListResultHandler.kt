/*
 * Maps each result of loading the country list onto the country view model's UI state. Loading
 * shows the spinner, success builds the selector data, and an error passes its error into the
 * state.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.Resource
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.presentation.common.country.CountrySelectorData

internal class CountriesListResultHandler(private val viewModel: DocumentCountryViewModel) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(p1: Resource<*>) {
        with(viewModel) {
            when (p1) {
                is LoadingState -> updateUiState(isLoading = true)
                is ResourceSuccess<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val countryList = (p1 as ResourceSuccess<List<Country>>).data
                    // The previously selected country is kept only if the loaded list contains it.
                    // A null list, or a list without that country, falls back to UNSPECIFIED.
                    val country =
                        if (countryList?.contains(selectedCountry) == true) selectedCountry
                        else Country.UNSPECIFIED
                    updateUiState(
                        false,
                        data = CountrySelectorData(
                            countryList,
                            country,
                            documentTypeName
                        )
                    )
                }
                is ErrorResult -> updateUiState(isLoading = false, error = p1.error)
                else -> {}
            }
        }
    }
}
