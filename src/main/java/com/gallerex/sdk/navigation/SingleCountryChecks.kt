package com.gallerex.sdk.navigation

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.common.data.ProofOfAddressDocumentType

import java.util.LinkedHashSet

/**
 * A set holding only UNSPECIFIED is not single-country; size is checked first, so elementAt(0)
 * never runs on an empty set.
 */
object SingleCountryChecks {
    /**
     * Check if `IdentityDocumentTypesSet` has only one element that has only one country in the set.
     */
    fun isSingleCountryDocumentSet(identityDocumentTypesSet: LinkedHashSet<IdentityDocumentType>) =
        identityDocumentTypesSet.size == 1
                && isSingleCountryIdentityDocument(document = identityDocumentTypesSet.elementAt(0))

    /**
     * Check if the given `IdentityDocumentType` has only one country in the set.
     */
    fun isSingleCountryIdentityDocument(document: IdentityDocumentType) = document.countrySet.size == 1
            && !document.countrySet.contains(Country.UNSPECIFIED)

    /**
     * Check if the given `ProofOfAddressDocumentType` has only one country in the set.
     */
    fun isSingleCountryProofOfAddress(document: ProofOfAddressDocumentType) = document.countrySet?.let {
        it.size == 1 && !it.contains(Country.UNSPECIFIED)
    } == true
}
