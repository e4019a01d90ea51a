/*
 * Wraps a country-code callback as a function object that forwards each selected code unchanged.
 */
package com.gallerex.sdk.presentation.questionnaire.components

internal class CountryCodeSelectedLambda(
    private val onCountrySelected: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(selectedCountryCode: String) {
        onCountrySelected(selectedCountryCode)
    }
}
