/*
 * Click callback that passes the held item's country to onSelected, wrapped as CountrySelected.
 */
package com.gallerex.sdk.presentation.common.country

import com.gallerex.sdk.common.CountryListItem

class CountryClickLambda(private val onSelected: (CountryState) -> Unit, private val country: CountryListItem): () -> Unit {
    override fun invoke() = onSelected(CountrySelected(country.country))
}
