/*
 * Input for the country selector: choices, suggested country and optional document type.
 */
package com.gallerex.sdk.presentation.common.country

import com.gallerex.sdk.common.data.Country

data class CountrySelectorData(val countryList: List<Country>, val suggestedCountry: Country, val documentType: String?)
