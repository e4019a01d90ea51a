/*
 * Function object that hands each selected country code string, unchanged, to the wrapped
 * callback.
 */
package com.gallerex.sdk.presentation.questionnaire.components

class CountryCodeSelectionHandler(
    private val onCountrySelected: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(selectedCountryCode: String) = onCountrySelected(selectedCountryCode)
}
