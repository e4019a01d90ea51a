/*
 * Defines a serializable person field that pairs a wire name with a default display title and an
 * optional Constraint. The companion object holds a fixed set of predefined fields, gathers them
 * in values, and fromName searches that list to turn a name back into its field.
 */
package com.gallerex.sdk.common.data

import com.gallerex.sdk.data.remote.model.response.Constraint
import kotlinx.serialization.Serializable

@Serializable
data class CustomerInfoPersonField(
    val name: String,
    val defaultTitle: String,
    val constraint: Constraint? = null
) {
    companion object {
        val FIRST_NAME = CustomerInfoPersonField("first_name", "First Name")
        val MIDDLE_NAME = CustomerInfoPersonField("middle_name", "Middle Name")
        val LAST_NAME = CustomerInfoPersonField("last_name", "Last Name")
        val DATE_OF_BIRTH = CustomerInfoPersonField("date_of_birth", "Date of Birth")
        val GENDER = CustomerInfoPersonField("gender", "Gender")
        val NATIONALITY = CustomerInfoPersonField("nationality", "Nationality")
        val BIRTH_COUNTRY = CustomerInfoPersonField("birth_country", "Birth Country")
        val SSN = CustomerInfoPersonField("ssn", "SSN")
        val SOCIAL_INSURANCE_NUMBER = CustomerInfoPersonField("social_insurance_number", "Social Insurance Number")
        val NATIONAL_IDENTITY_NUMBER = CustomerInfoPersonField("national_id", "National ID Number")
        val TAX_IDENTIFICATION_NUMBER = CustomerInfoPersonField("tax_identification_number", "Tax Identification Number")

        /**
         * fromName matches on name alone, so a field copied with a Constraint resolves back to the
         * predefined entry that has no constraint.
         */
        val values = listOf(
            FIRST_NAME,
            MIDDLE_NAME,
            LAST_NAME,
            DATE_OF_BIRTH,
            GENDER,
            NATIONALITY,
            BIRTH_COUNTRY,
            SSN,
            SOCIAL_INSURANCE_NUMBER,
            NATIONAL_IDENTITY_NUMBER,
            TAX_IDENTIFICATION_NUMBER
        )

        /**
         * Returns the first entry whose name equals the input exactly and case-sensitively, so
         * "ssn" gives SSN. Any other string, including an empty one, throws
         * IllegalArgumentException.
         */
        fun fromName(name: String): CustomerInfoPersonField =
            values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("Unknown person field: $name")
    }
}
