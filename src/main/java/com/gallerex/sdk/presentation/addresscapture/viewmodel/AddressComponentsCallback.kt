/*
 * Converts a Places fetch-place response into PlacesAddressComponent items, passes them to
 * handleAddressComponents on the view model, and logs the place.
 */
package com.gallerex.sdk.presentation.addresscapture.viewmodel

import android.util.Log
import com.gallerex.sdk.data.remote.model.request.PlacesAddressComponent
import com.google.android.libraries.places.api.net.FetchPlaceResponse

/**
 * Callback for when the address is fetched
 *
 * @param viewModel AddressCaptureViewModel2
 */
internal class AddressComponentsCallback(
    private val viewModel: AddressCaptureViewModel2,
) : (FetchPlaceResponse) -> Unit {
    override fun invoke(response: FetchPlaceResponse) {
        val place = response.place
        // A place without address components yields null, so the view model is not called, though
        // the success log still runs. A missing short name becomes an empty string.
        val addressComponents = place.addressComponents
            ?.asList()
            ?.map {
                PlacesAddressComponent(
                    name = it.name,
                    shortName = it.shortName ?: "",
                    types = it.types,
                )
            }

        addressComponents?.let { viewModel.handleAddressComponents(it) }

        Log.d("GalleRexSDK", "fetchPlace() -> Success: $place")
    }
}
