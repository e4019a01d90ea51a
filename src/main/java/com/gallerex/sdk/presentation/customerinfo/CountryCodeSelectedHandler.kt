/*
 * Selection callback that writes the chosen country code string straight into the view model's
 * countryCode state, with no validation.
 */
package com.gallerex.sdk.presentation.customerinfo

import com.gallerex.sdk.presentation.customerinfo.viewmodel.CustomerInfoViewModel

class CountryCodeSelectedHandler(private val viewModel: CustomerInfoViewModel) : (String) -> Unit {
    override fun invoke(selectedCountryCode: String) {
        viewModel.countryCode.value = selectedCountryCode
    }
}
