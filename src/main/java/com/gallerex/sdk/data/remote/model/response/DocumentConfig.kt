package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * The document types a workflow's document task accepts, each with its countries.
 */
@Serializable
data class DocumentConfig(
    val nationalIdentityCard: DocumentType? = null,
    val drivingLicence: DocumentType? = null,
    val residencePermit: DocumentType? = null,
    val passport: DocumentType? = null,
    val bankStatement: DocumentType? = null,
    val utilityBill: DocumentType? = null
)
