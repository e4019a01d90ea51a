package com.gallerex.sdk.presentation.questionnaire.components

/**
 * Relays the selected country code to the given handler.
 *
 * @param onCountrySelected The external function that processes the selected country code string.
 */
class CountryCodeSelected(private val onCountrySelected: (String) -> Unit) : (String) -> Unit {

    /**
     * Invokes the external [onCountrySelected] function with the selected country code.
     *
     * @param selectedCountryCode The country code string selected by the user.
     */
    override fun invoke(selectedCountryCode: String) {
        // The code is passed through unchanged, with no validation or trimming, so an empty string
        // reaches the handler as it is.
        onCountrySelected(selectedCountryCode)
    }
}
