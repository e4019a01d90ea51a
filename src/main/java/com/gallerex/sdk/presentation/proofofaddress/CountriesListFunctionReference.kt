/*
 * Maps each emission of a country-list resource onto SelectCountryViewModel's UI state. Loading
 * sets the flag, success publishes the list with a suggested country, and an error clears loading
 * and forwards the error.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.Resource
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.presentation.common.country.CountrySelectorData

class CountriesListFunctionReference(private val receiver: SelectCountryViewModel) {

    suspend operator fun invoke(resource: Resource<*>): Unit {
        when (resource) {
            is LoadingState -> receiver.updateUiState(isLoading = true)
            is ResourceSuccess<*> -> {
                // A payload that is not a List throws ClassCastException, and the element types
                // are not checked.
                val countryList = resource.data as List<Country>
                // For example, a preselected country that is missing from the loaded list is
                // replaced by Country.UNSPECIFIED.
                val suggestedCountry = if (countryList.contains(receiver.country)) receiver.country else Country.UNSPECIFIED
                receiver.updateUiState(isLoading = false, data = CountrySelectorData(countryList, suggestedCountry, null))
            }

            is ErrorResult -> receiver.updateUiState(isLoading = false, error = resource.error)
        }
    }
}
