/*
 * Serializable navigation payload for the address capture step: the stage to show, a country that
 * defaults to UNSPECIFIED, and an optional autocomplete transform result that defaults to null.
 */
package com.gallerex.sdk.navigation

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.remote.model.response.TransformAutocompleteAddressResponseModel
import kotlinx.serialization.Serializable

@Serializable
data class AddressCaptureNavigationData(
    val addressCapture: Stage.CustomStage.AddressCapture,
    val country: Country = Country.UNSPECIFIED,
    val transformAutocompleteAddressResponseModel: TransformAutocompleteAddressResponseModel? = null
) : NavStep()
