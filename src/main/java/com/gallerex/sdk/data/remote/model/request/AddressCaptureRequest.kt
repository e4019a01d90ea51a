package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.Serializable

/**
 * The components of an address that Places autocomplete picked, to be turned into the SDK's
 * address fields.
 */
@Serializable
data class AddressCaptureRequest(
    val fields: List<PlacesAddressComponent>
)
