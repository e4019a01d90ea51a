/*
 * Models customer details as a serializable sealed type with company and person variants, each
 * holding a nullable field list.
 */
package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
sealed class CustomerInfoDetail {
    @Serializable
    data class Company(val fields: List<CustomerInfoCompanyField>?) : CustomerInfoDetail()

    @Serializable
    data class Person(val fields: List<CustomerInfoPersonField>?) : CustomerInfoDetail()
}
