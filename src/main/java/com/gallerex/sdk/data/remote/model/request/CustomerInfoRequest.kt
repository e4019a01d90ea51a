/*
 * Holds a customer's contact, person, company and metadata details, sent as a serializable request
 * body to a remote service.
 */
package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, and only clientId is var, so it can be assigned after the object
 * is built.
 */
@Serializable
data class CustomerInfoRequest(
    var clientId: String? = null,
    val email: String? = null,
    val mobile: String? = null,
    val telephone: String? = null,
    val externalId: String? = null,
    val joinedDate: String? = null,
    val personDetails: PersonDetailsRequestBody? = null,
    val metadata: Map<String, String?>? = null,
    val companyDetails: CompanyInfoRequest? = null,
    val workflowSessionId: String? = null,
)
