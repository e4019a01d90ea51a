/*
 * Serializable holder for one tax identification number, whose value may be null.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TaxInformation(
    @SerialName("tax_identification_number")
    val tax_identification_number: TaxIdentificationNumber?
)
