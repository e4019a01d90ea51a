/*
 * Builds the country-selection state for one document type. It decodes the navigation data,
 * detects the current country, picks a display name for the document type and, when a type is
 * present, streams the countries available for it into CountriesListResultHandler. Properties
 * initialise top to bottom, so navArgs is ready before documentTypeName and the init block read
 * it. Each time the view model is created, the init block also records a DOCUMENT_SELECT_COUNTRY
 * timestamp.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.navigation.DocumentStageNavigationData
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.di.UseCaseLocator
import java.util.EnumSet
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DocumentCountryViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /**
     * Decoded once from the saved state handle. documentTypeName and the init block both depend on
     * it.
     */
    internal val navArgs = NavDataDecoder.getRawNavData(
        savedStateHandle,
        DocumentStageNavigationData.serializer()
    )

    val selectedCountry: Country = UseCaseLocator.countrySelectorUseCases.value.getCurrentCountryUseCase.detectCountry()

    /**
     * A null identityDocumentType fails every is-check and falls to the else branch, so a
     * navigation payload with no document type yields "Other".
     */
    val documentTypeName: String = when (navArgs.identityDocumentType) {
        is IdentityDocumentType.NationalIdentityCard -> "Identity Card"
        is IdentityDocumentType.DrivingLicence -> "Driving Licence"
        is IdentityDocumentType.Passport -> "Passport"
        is IdentityDocumentType.ResidencePermit -> "Residence Permit"
        else -> "Other"
    }

    init {

        // With no document type, no country list is fetched, but the timestamp below is still
        // recorded.
        navArgs.identityDocumentType?.let { identityDocumentType ->
            val documentType = when (identityDocumentType) {
                is IdentityDocumentType.NationalIdentityCard -> DocumentType.NATIONAL_IDENTITY_CARD
                is IdentityDocumentType.DrivingLicence -> DocumentType.DRIVING_LICENSE
                is IdentityDocumentType.Passport -> DocumentType.PASSPORT
                is IdentityDocumentType.ResidencePermit -> DocumentType.RESIDENCE_PERMIT
            }

            // An empty country set allows every country.
            val countryList = identityDocumentType.countrySet.let { countrySet->
                if(countrySet.isEmpty()) EnumSet.allOf(Country::class.java).toList() else countrySet.toList()
            }

            // Results go to CountriesListResultHandler. Collection stops when viewModelScope is
            // cancelled, as it is when the view model is cleared.
            UseCaseLocator.countrySelectorUseCases.value.getCountriesListForDocumentUseCase.fetchCountries(
                documentType = documentType,
                filter = countryList
            ).onEach(CountriesListResultHandler(this))
                .launchIn(viewModelScope)
        }

        // launchIn returns at once, so this timestamp is recorded right after the fetch starts,
        // without waiting for any country results.
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "DOCUMENT_SELECT_COUNTRY")
    }
}
