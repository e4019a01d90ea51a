/*
 * Describes the company fields a customer-info form can request, each pairing a wire name with a
 * fallback title and an optional constraint, and maps a wire name back to its predefined field.
 */
package com.gallerex.sdk.common.data

import com.gallerex.sdk.data.remote.model.response.Constraint
import com.gallerex.sdk.data.remote.model.response.ConstraintSerializer
import kotlinx.serialization.Serializable

@Serializable
data class CustomerInfoCompanyField(
    val name: String,
    val defaultTitle: String,
    @Serializable(with = ConstraintSerializer::class)
    val constraint: Constraint? = null
){
    companion object{
        val NAME = CustomerInfoCompanyField(
            name = "name",
            defaultTitle = "Company Name"
        )

        val WEBSITE = CustomerInfoCompanyField(
            name = "website",
            defaultTitle = "Company Website"
        )

        val REGISTRATION_NUMBER = CustomerInfoCompanyField(
            name = "registration_number",
            defaultTitle = "Registration Number"
        )

        val INCORPORATION_COUNTRY = CustomerInfoCompanyField(
            name = "incorporation_country",
            defaultTitle = "Incorporation Country"
        )

        val INCORPORATION_TYPE = CustomerInfoCompanyField(
            name = "incorporation_type",
            defaultTitle = "Incorporation Type"
        )

        /**
         * fromName searches only this list, so a new field must also be added here to be found.
         */
        val values: List<CustomerInfoCompanyField> = listOf(
            NAME,
            WEBSITE,
            REGISTRATION_NUMBER,
            INCORPORATION_COUNTRY,
            INCORPORATION_TYPE
        )

        fun fromName(name: String): CustomerInfoCompanyField {
            // The match is exact and case-sensitive, e.g. "website" gives WEBSITE but "Website"
            // throws.
            return values.find { it.name == name } ?: throw IllegalArgumentException("Unknown company field: $name")
        }
    }
}
