/*
 * Models four proof-of-address document kinds as a serializable sealed hierarchy, each carrying a
 * country set serialized through CountryEnumSetSerializer. Equality and hashing look only at the
 * subclass, so instances with different country sets still compare equal, and each subclass
 * returns its own constant hash.
 */
package com.gallerex.sdk.common.data

import java.util.EnumSet
import kotlinx.serialization.Serializable

@Serializable
sealed class ProofOfAddressDocumentType : DocumentType() {

    /**
     * Nullable here because three subclasses declare it nullable, defaulting to an empty set; the
     * driving-licence subclass requires a non-null set.
     */
    internal abstract val countrySet: EnumSet<Country>?

    @Serializable
    class UtilityBill(
        @Serializable(with = CountryEnumSetSerializer::class)
        override val countrySet: EnumSet<Country>? = EnumSet.noneOf(Country::class.java)
    ) : ProofOfAddressDocumentType() {
        // countrySet is ignored, so two bills with different countries are equal and hash alike.
        override fun equals(other: Any?): Boolean = other is UtilityBill

        override fun hashCode(): Int = 1
    }

    @Serializable
    class BankStatement(
        @Serializable(with = CountryEnumSetSerializer::class)
        override val countrySet: EnumSet<Country>? = EnumSet.noneOf(Country::class.java)
    ) : ProofOfAddressDocumentType() {
        override fun equals(other: Any?): Boolean = other is BankStatement

        override fun hashCode(): Int = 2
    }

    @Serializable
    class DrivingLicenceAsProofOfAddressDocument(
        @Serializable(with = CountryEnumSetSerializer::class)
        override val countrySet: EnumSet<Country>
    ) : ProofOfAddressDocumentType() {
        /**
         * Lets callers list countries directly instead of building an EnumSet themselves.
         */
        constructor(vararg countries: Country) : this(countries.toEnumSet())

        override fun equals(other: Any?): Boolean = other is DrivingLicenceAsProofOfAddressDocument

        override fun hashCode(): Int = 3
    }

    @Serializable
    class CouncilTaxBill(
        @Serializable(with = CountryEnumSetSerializer::class)
        override val countrySet: EnumSet<Country>? = EnumSet.noneOf(Country::class.java)
    ) : ProofOfAddressDocumentType() {
        override fun equals(other: Any?): Boolean = other is CouncilTaxBill

        override fun hashCode(): Int = 4
    }
}
