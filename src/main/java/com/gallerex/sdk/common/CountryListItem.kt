/*
 * Pairs a Country with its display name, sorting and filtering items only by that localized name.
 */
package com.gallerex.sdk.common

import com.gallerex.sdk.common.data.Country

data class CountryListItem(val country: Country, val localizedName: String) :
    Comparable<CountryListItem> {
    /**
     * Uses plain String ordering, which is case-sensitive and not locale-aware, so "zambia" sorts
     * after "Zimbabwe".
     */
    override fun compareTo(other: CountryListItem): Int =
        localizedName.compareTo(other.localizedName)

    /**
     * Matches case-insensitively on any substring, so "fra" matches "France" and an empty filter
     * matches every item.
     */
    fun matchesFilter(filter: String) =
        localizedName.lowercase().contains(filter.lowercase())
}
