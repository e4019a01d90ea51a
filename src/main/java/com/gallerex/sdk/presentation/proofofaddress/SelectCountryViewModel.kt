/*
 * Backs the proof-of-address country selection screen. On creation it decodes the stage's
 * navigation data and detects the current country. For a driving-licence document type, it fetches
 * driving-licence countries limited to that type's country set and publishes them as UI state.
 * Every construction records a select-country timestamp.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.presentation.common.country.CountrySelectorData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.ProofOfAddressDocumentType
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.ProofOfAddressStageNavigationData
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SelectCountryViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle)
{
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this is set
     * before the init block reads it.
     */
    val args = NavDataDecoder.getRawNavData(
        savedStateHandle,
        ProofOfAddressStageNavigationData.serializer()
    )

    /**
     * This is passed as the preselected country with each fetched list, so it must be assigned
     * before the flow emits.
     */
    val country: Country = UseCaseLocator.countrySelectorUseCases.value.getCurrentCountryUseCase.detectCountry()

    init
    {
        // Driving licences are only offered for the countries the document type allows
        if (args.proofOfAddressDocumentType != null && args.proofOfAddressDocumentType is ProofOfAddressDocumentType.DrivingLicenceAsProofOfAddressDocument)
        {
            // Inside this block countrySet belongs to the driving-licence document type,
            // smart-cast by the is-check above.
            with(args.proofOfAddressDocumentType)
            {
                UseCaseLocator.countrySelectorUseCases.value
                    .getCountriesListForDocumentUseCase.fetchCountries(
                        documentType = DocumentType.DRIVING_LICENSE,
                        filter = countrySet.toList()
                    )
                    .onEach {
                        // Only success results change the state, which clears loading and pairs
                        // the fetched list with the detected country. Other emissions are ignored
                        // here.
                        if (it is ResourceSuccess) this@SelectCountryViewModel.updateUiState(
                            isLoading = false,
                            data = CountrySelectorData(it.data, country, null)
                        )
                    }
                    .launchIn(viewModelScope)
            }
        }
        // Runs whether or not a country list is fetched, once per view model instance.
        TimestampRecorder.recordTimestamp(
            EventRegistry.entries,
            "POA_CAPTURE_SELECT_COUNTRY"
        )
    }

}
