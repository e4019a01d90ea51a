/*
 * Drives address autocomplete: the selected country, the query text and the prediction list are
 * kept as state flows, and resetState seeds them, the country coming from the stored SDK result or
 * from detection. initializePlacesClient must succeed before searchAddress2 or fetchPlace2 do
 * anything. Search results go to AutocompleteCallback and place details go to
 * AddressComponentsCallback, both given this view model. handleAddressComponents then loads the
 * fields through AddressFieldsLoader on viewModelScope. Construction resets the state and records
 * a timestamp under "ADDRESS_CAPTURE" in EventRegistry.entries, the map that trackAnalyticsEvent
 * later reads elapsed times from.
 */
package com.gallerex.sdk.presentation.addresscapture.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.google.android.libraries.places.api.Places
import com.gallerex.sdk.data.remote.model.request.PlacesAddressComponent
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddressCaptureViewModel2(savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle) {

    /**
     * The enum constant's name is what searchAddress2 sends as the country filter, so the name
     * must be a code that Places accepts.
     */
    val selectedCountry = MutableStateFlow(Country.UNSPECIFIED)
    val selectedCountryFlow = selectedCountry.asStateFlow()

    val searchQuery = MutableStateFlow("")
    val searchQueryFlow = searchQuery.asStateFlow()

    /**
     * Only resetState writes this list here; searchAddress2 hands its results to
     * AutocompleteCallback instead.
     */
    val predictions = MutableStateFlow<List<AutocompletePrediction>>(listOf())
    val predictionsFlow = predictions.asStateFlow()

    /**
     * Set only by initializePlacesClient; until it has succeeded, searchAddress2 and fetchPlace2
     * only log that no client exists.
     */
    lateinit var placesClient: PlacesClient

    /**
     * resetState runs first, so the flows already hold the stored or detected country before any
     * screen reads them.
     */
    init {
        resetState()

        TimestampRecorder.recordTimestamp(EventRegistry.entries, "ADDRESS_CAPTURE")
    }


    fun searchAddress2(textFieldValue: String) {
        // Reading a lateinit property before it is set throws
        // UninitializedPropertyAccessException, so this check turns a missing client into a log
        // line.
        if (!::placesClient.isInitialized) {
            Log.e("GalleRexSDK", "searchAddress() -> Error: no Places client")
            return
        }
        val request = FindAutocompletePredictionsRequest.builder()
            .setCountries(selectedCountryFlow.value.name)
            .setQuery(textFieldValue)
            .build()

        // The lookup finishes asynchronously; on failure the error is only logged and predictions
        // keep their previous value.
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener(AutocompleteCallback(this))
            .addOnFailureListener {
                Log.e("GalleRexSDK", "searchAddress() -> Error: ${it.localizedMessage}")
            }
    }

    fun resetState() {
        // A country already stored in the SDK result wins, and detection runs only when it is
        // null; either cast throws ClassCastException if the locator holds another repository
        // type.
        selectedCountry.value =
            (UseCaseLocator.addressCaptureStageUseCases.value.getCountry.sdkResultRepository as SdkResultRepository).country
                ?: UseCaseLocator.countrySelectorUseCases.value.getCurrentCountryUseCase.detectCountry()
        searchQuery.value = ""
        predictions.value = listOf()
    }

    fun initializePlacesClient(context: Context) {
        try {
            // If either step throws, placesClient stays unset, so later searches and fetches keep
            // returning early until a call here succeeds.
            Places.initializeWithNewPlacesApiEnabled(context, "YOUR_PLACES_API_KEY")
            placesClient = Places.createClient(context)
            Log.d(
                "GalleRexSDK",
                "initializePlacesAPIClient() -> Success"
            )
        } catch (ex: Exception) {
            Log.e(
                "GalleRexSDK",
                "initializePlacesAPIClient() -> Error: ${ex.localizedMessage}"
            )
        }
    }

    fun fetchPlace2(placeID: String) {
        if (!::placesClient.isInitialized) {
            Log.e("GalleRexSDK", "fetchPlace() -> Error: no Places client")
            return
        }
        // Only the formatted address and the address components are requested, so the returned
        // Place carries no other fields.
        val request = FetchPlaceRequest.newInstance(
            placeID,
            listOf(Place.Field.FORMATTED_ADDRESS, Place.Field.ADDRESS_COMPONENTS)
        )

        placesClient.fetchPlace(request)
            .addOnSuccessListener(AddressComponentsCallback(this))
            .addOnFailureListener {
                Log.e("GalleRexSDK", "fetchPlace() -> Error: ${it.localizedMessage}")
            }
    }

    fun handleAddressComponents(addressComponents: List<PlacesAddressComponent>) {
        // The loader runs in viewModelScope, so it is cancelled when this view model is cleared.
        viewModelScope.launch {
            AddressFieldsLoader(addressComponents, this@AddressCaptureViewModel2).load()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
