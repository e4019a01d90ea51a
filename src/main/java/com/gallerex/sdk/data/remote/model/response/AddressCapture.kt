package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * Whether a workflow's proof of address asks for the address as well.
 */
@Serializable(with = AddressCaptureSerializer::class)
data class AddressCapture(
    val enabled: Boolean? = null
)
