/*
 * Holds the optional per-country driver, tax, document and address sections of a response.
 * Equality, hashing and text form are written out by hand over all four fields, and two nulls
 * count as matching values.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CountryConfig (
    @SerialName("drivers_information")
    val driversInformation: DriversInformation? = null,
    val tax: TaxInformation? = null,
    val document: Document? = null,
    val address: AddressInformation? = null
) {

    /**
     * Builds a config that carries only an address and leaves the other three sections null.
     */
    constructor(address: AddressInformation?): this(null,
        null, null, address)

    /**
     * Null fields add 0, so a config holding only an address hashes to exactly address.hashCode().
     */
    override fun hashCode(): Int {
        var result = driversInformation?.hashCode() ?: 0
        result = 31 * result + (tax?.hashCode() ?: 0)
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryConfig) return false

        if (driversInformation != other.driversInformation) return false
        if (tax != other.tax) return false
        if (document != other.document) return false
        if (address != other.address) return false

        return true
    }

    override fun toString(): String {
        return "CountryConfig(drivers_information=$driversInformation, tax=$tax, document=$document, address=$address)"
    }
}
