/*
 * Stores the chosen country code by assigning viewModel.countryCode.value directly, not through a
 * view model method.
 */
package com.gallerex.sdk.presentation.questionnaire

import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2

class CountryCodeSelectLambda(private val viewModel: QuestionnaireViewModel2) : (String) -> Unit {
    override fun invoke(selectedCountryCode: String) {
        viewModel.countryCode.value = selectedCountryCode
    }
}
