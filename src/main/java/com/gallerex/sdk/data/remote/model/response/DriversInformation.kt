/*
 * Driver data whose license_id reuses the TaxIdentificationNumber model.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DriversInformation(
    val license_id: TaxIdentificationNumber?
)
