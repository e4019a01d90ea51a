/*
 * Internal twin of CountryClickLambda: on invoke it reports the item's country to onSelected as
 * CountrySelected.
 */
package com.gallerex.sdk.presentation.common.country

import com.gallerex.sdk.common.CountryListItem

internal class CountryItemClickLambda(
    private val onSelected: (CountryState) -> Unit,
    private val country: CountryListItem
): () -> Unit {
    override fun invoke() = onSelected(CountrySelected(country.country))
}
