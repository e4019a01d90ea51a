/*
 * Models identity document kinds as a sealed hierarchy of four serializable classes, each holding
 * a country EnumSet (serialized through CountryEnumSetSerializer) and an optional string resource
 * id. Passport keeps an empty country set, Passport and DrivingLicence keep the resource null, and
 * the other two take both through their constructors.
 */
package com.gallerex.sdk.common.data

import java.util.EnumSet
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
sealed class IdentityDocumentType : DocumentType() {

    /**
     * Countries attached to the document kind; Passport always leaves this set empty.
     */
    internal abstract val countrySet: EnumSet<Country>
    internal abstract val customStringResource: Int?

    @Serializable
    class Passport : IdentityDocumentType() {

        @Serializable(with = CountryEnumSetSerializer::class)
        override val countrySet: EnumSet<Country> = EnumSet.noneOf(Country::class.java)

        @Contextual
        override var customStringResource: Nothing? = null
            private set

        // Equality and hashing look only at the subclass, so two Passport objects are always
        // equal, and each instance hashes to its class's constant, 1 for Passport through 4 for
        // ResidencePermit.
        override fun equals(other: Any?): Boolean = (other is Passport)
        override fun hashCode(): Int = 1
    }

    @Serializable
    class DrivingLicence(
        @Serializable(with = CountryEnumSetSerializer::class)
        override val countrySet: EnumSet<Country>
    ) : IdentityDocumentType() {

        @Contextual
        override var customStringResource: Nothing? = null
            private set

        /**
         * Lets callers list countries directly, converting the vararg array with toEnumSet before
         * delegating to the primary constructor.
         */
        constructor(vararg countries: Country) : this(countries.toEnumSet())

        override fun equals(other: Any?): Boolean = (other is DrivingLicence)
        override fun hashCode(): Int = 2
    }

    @Serializable
    class NationalIdentityCard(
        @Serializable(with = CountryEnumSetSerializer::class)
        override val countrySet: EnumSet<Country>,
        override val customStringResource: Int? = null
    ) : IdentityDocumentType() {

        constructor(
            vararg countries: Country,
            customStringResource: Int? = null
        ) : this(countries.toEnumSet(), customStringResource)

        override fun equals(other: Any?): Boolean = (other is NationalIdentityCard)
        override fun hashCode(): Int = 3
    }

    @Serializable
    class ResidencePermit(
        @Serializable(with = CountryEnumSetSerializer::class)
        override val countrySet: EnumSet<Country>,
        override val customStringResource: Int? = null
    ) : IdentityDocumentType() {

        constructor(
            vararg countries: Country,
            customStringResource: Int? = null
        ) : this(countries.toEnumSet(), customStringResource)

        override fun equals(other: Any?): Boolean = (other is ResidencePermit)
        override fun hashCode(): Int = 4
    }
}
