/*
 * CountryState value carrying one chosen country, built by the click callbacks.
 */
package com.gallerex.sdk.presentation.common.country

import com.gallerex.sdk.common.data.Country

internal data class CountrySelected(val country: Country) : CountryState
