/*
 * Company details for a customer-info request; every field defaults to null.
 */
package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CompanyInfoRequest(
    val name: String? = null,
    val website: String? = null,
    val registrationNumber: String? = null,
    val incorporationCountry: String? = null,
    val incorporationType: String? = null
)
