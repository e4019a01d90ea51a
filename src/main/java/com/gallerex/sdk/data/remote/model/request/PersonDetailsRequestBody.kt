/*
 * Serializable body of optional personal details and identity numbers describing a person.
 */
package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers set any subset; the Json configuration decides whether
 * nulls are written out.
 */
@Serializable
data class PersonDetailsRequestBody(
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val dob: String? = null,
    val gender: String? = null,
    val nationality: String? = null,
    val birthCountry: String? = null,
    val ssn: String? = null,
    val socialInsuranceNumber: String? = null,
    val nationalIdentityNumber: String? = null,
    val taxIdentificationNumber: String? = null
)
