/*
 * Stores the autocomplete predictions from a Places response in the view model and logs them.
 */
package com.gallerex.sdk.presentation.addresscapture.viewmodel

import android.util.Log
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

/**
 * Callback for when the autocomplete response is received
 */
internal class AutocompleteCallback(
    private val viewModel: AddressCaptureViewModel2,
) : (FindAutocompletePredictionsResponse) -> Unit {
    override fun invoke(response: FindAutocompletePredictionsResponse) {
        // Replaces the previous predictions entirely, so an empty response clears them.
        viewModel.predictions.value = response.autocompletePredictions
        Log.d("GalleRexSDK", "searchAddress() -> Success: ${response.autocompletePredictions}")
    }
}
