/*
 * Holds the state of the manual address form. Each field has a writable flow and a read-only
 * StateFlow, seeded from the autocomplete result in the navigation arguments, alongside country,
 * per-field requirements, address format, touched fields and errors. Creating the view model
 * starts a country-config load in viewModelScope. refreshFormat then picks the country, starts
 * loading country names and looks up that country's address format in the session response.
 * updateValidity checks every field through validateField, and buildRequest and handleResult turn
 * the resulting state into a create-address call and react to its outcome.
 */
package com.gallerex.sdk.presentation.addresscapture.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.data.remote.model.request.CreateAddressRequest
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.data.remote.model.response.AddressInformation
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.model.FieldRequirement
import com.gallerex.sdk.navigation.AddressCaptureManualRoute
import com.gallerex.sdk.navigation.AddressCaptureNavigationData
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.presentation.addresscapture.ManualEntryCompletionCallback
import com.gallerex.sdk.presentation.addresscapture.viewdata.AddressField
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.NetworkError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class AddressCaptureViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    /**
     * These static helpers take the view model or its pieces as arguments instead of reading the
     * instance directly.
     */
    companion object {
        /**
         * Validates a single address field and updates [errors] / [isValid].
         */
        private fun validateField(
            requirements: Map<String, FieldRequirement>,
            isValid: Ref.BooleanRef,
            touched: Set<AddressField>,
            errors: MutableMap<AddressField, Boolean>,
            field: AddressField,
            value: String,
        ) {
            // A field is required only when its key maps to exactly REQUIRED. A missing key or any
            // other requirement leaves it optional, so with an empty requirements map every field
            // passes.
            val isRequired = requirements[field.key] == FieldRequirement.REQUIRED
            val isEmpty = value.isBlank()

            // Blank covers empty and whitespace-only text, so "  " fails a required field.
            // Validity drops even for untouched fields, but the error entry is written only for
            // touched ones. For example, a required, blank, untouched CITY makes the form invalid
            // without showing an error.
            if (isRequired && isEmpty) {
                isValid.element = false
                if (field in touched) {
                    errors[field] = true
                }
            }
        }

        /**
         * Builds a [CreateAddressRequest] from the current view model state.
         */
        fun buildRequest(viewModel: AddressCaptureViewModel): CreateAddressRequest =
            CreateAddressRequest(
                propertyNumber = viewModel.propertyNumberFlow.value,
                buildingName = viewModel.buildingNameFlow.value,
                line = viewModel.lineFlow.value,
                city = viewModel.cityFlow.value,
                state = viewModel.stateFlow.value,
                postalCode = viewModel.postalCodeFlow.value,
                country = viewModel.address?.country ?: viewModel.countryFlow.value.name,
                requestMetadata = RequestMetadata(
                    sourceIp = UseCaseLocator.globalUseCases.value.getIpAddress(),
                    deviceIntelligence = UseCaseLocator.globalUseCases.value.getDeviceIntelligenceData(),
                ),
            )

        /**
         * Handles a [CommonHolder] result carrying the created address id.
         */
        @JvmStatic
        fun handleResult(
            viewModel: AddressCaptureViewModel,
            result: CommonHolder,
            shouldUpdateState: Boolean,
            completionCallback: ManualEntryCompletionCallback,
        ) {
            // On success the payload is the id of the created address, which is cast to String and
            // throws if it is anything else.
            when (result) {
                is LoadingState -> viewModel.updateUiState(isLoading = true)
                is ResourceSuccess<*> -> {
                    // When shouldUpdateState is false the stage result is left alone, and only the
                    // UI update and navigation take place.
                    if (shouldUpdateState) {
                        UseCaseLocator.addressCaptureStageUseCases.value.updateResult(
                            Result.StageResult.Address(
                                addressId = result.data as String,
                            ),
                        )
                    }

                    viewModel.updateUiState(isLoading = false)
                    // Uses the navigation data decoded at construction and passes the completion
                    // callback through to the route.
                    AddressCaptureManualRoute.navigate(
                        viewModel.requireNavHostController(),
                        viewModel.navigationData,
                        completionCallback,
                    )
                }
                is ErrorResult -> {
                    // Network errors leave the flow. Other errors clear loading and are shown in
                    // the UI state.
                    when (val error = result.error) {
                        is NetworkError -> viewModel.navigateToMain()
                        else -> viewModel.updateUiState(isLoading = false, error = error)
                    }
                }
            }
        }
    }

    /**
     * Decoded once when the view model is created. address and the initial value of every field
     * flow derive from it.
     */
    internal val navigationData =
        NavDataDecoder.getRawNavData(
            savedStateHandle,
            AddressCaptureNavigationData.serializer(),
        )

    /**
     * Null when no autocomplete result was passed. In that case every field starts as an empty
     * string and refreshFormat skips validation.
     */
    internal val address = navigationData.transformAutocompleteAddressResponseModel

    /**
     * Stays false until updateValidity has run at least once.
     */
    private val isValid = MutableStateFlow(false)
    val isValidFlow: StateFlow<Boolean> = isValid.asStateFlow()

    /** Per-field validation requirements. */
    internal val _fieldRequirements = MutableStateFlow<Map<String, FieldRequirement>>(emptyMap())

    /**
     * Keys are field key strings, matched against AddressField.key during validation.
     */
    val fieldRequirements: StateFlow<Map<String, FieldRequirement>> =
        _fieldRequirements.asStateFlow()

    /**
     * Starts as UNSPECIFIED, which keeps isValidFlow false whatever the fields hold until
     * refreshFormat assigns a country.
     */
    internal val country = MutableStateFlow(Country.UNSPECIFIED)
    val countryFlow: StateFlow<Country> = country.asStateFlow()

    /**
     * Each writable field flow is internal so code in the same module can set it, while the public
     * StateFlow stays read-only.
     */
    internal val propertyNumber = MutableStateFlow(address?.propertyNumber ?: "")
    val propertyNumberFlow: StateFlow<String> = propertyNumber.asStateFlow()

    internal val buildingName = MutableStateFlow(address?.buildingName ?: "")
    val buildingNameFlow: StateFlow<String> = buildingName.asStateFlow()

    internal val line = MutableStateFlow(address?.line ?: "")
    val lineFlow: StateFlow<String> = line.asStateFlow()

    internal val city = MutableStateFlow(address?.city ?: "")
    val cityFlow: StateFlow<String> = city.asStateFlow()

    internal val state = MutableStateFlow(address?.state ?: "")
    val stateFlow: StateFlow<String> = state.asStateFlow()

    internal val postalCode = MutableStateFlow(address?.postalCode ?: "")
    val postalCodeFlow: StateFlow<String> = postalCode.asStateFlow()

    private val isLoading = MutableStateFlow(false).asStateFlow()
    private val isFocused = MutableStateFlow(false).asStateFlow()

    /** Tracks which fields have validation errors (only for fields the user has touched). */
    private val _errors = MutableStateFlow<Map<AddressField, Boolean>>(emptyMap())
    /**
     * Holds only entries set to true, so a field absent from the map has no error.
     */
    val errors: StateFlow<Map<AddressField, Boolean>> = _errors.asStateFlow()

    /** Tracks which fields the user has interacted with. Errors only show for touched fields. */
    private val touchedFields = MutableStateFlow<Set<AddressField>>(emptySet())
    private val touchedFieldsFlow: StateFlow<Set<AddressField>> = touchedFields.asStateFlow()

    /**
     * Address information from the selected country's config.
     */
    private val _format = MutableStateFlow<AddressInformation?>(null)
    /**
     * Null until refreshFormat finds a config. It stays null when there is no session response.
     */
    internal val format: StateFlow<AddressInformation?> = _format.asStateFlow()

    /**
     * Marks a field as touched so that its error state becomes visible.
     */
    fun markTouched(field: AddressField) {
        // Builds a new set so the StateFlow receives a changed value. Adding an already touched
        // field produces an equal set and emits nothing. This does not revalidate, so an error
        // appears only at the next updateValidity call.
        touchedFields.value = touchedFields.value + field
    }

    init {
        // Runs once per instance on viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            LoadCountryConfigAction(this@AddressCaptureViewModel)()
        }
    }

    /**
     * Re-reads the persisted country from the repository and refreshes the
     * country-dependent state.
     */
    fun refreshFormat() {
        // The cast requires the stage use case's repository to be a SdkResultRepository.
        val savedCountry =
            (UseCaseLocator.addressCaptureStageUseCases.value.getCountry.sdkResultRepository as SdkResultRepository).country
        // A stored country wins. The current country is detected only when the stored one is null.
        country.value = savedCountry ?: UseCaseLocator.countrySelectorUseCases.value.getCurrentCountryUseCase.detectCountry()
        viewModelScope.launch {
            // Country names load asynchronously while the format lookup below continues on the
            // calling thread.
            LoadCountryNamesAction(this@AddressCaptureViewModel)()
        }

        // A null session response leaves countryConfig null, which in turn clears the format.
        val response = (UseCaseLocator.globalUseCases.value.getCountryConfig.sdkResultRepository as SdkResultRepository).sessionResponse
        val countryConfig = response?.let {
            // Keys are country codes. "default" is always added, and each country only when its
            // config is present.
            buildMap {
                put("default", it.default)
                it.gb?.let { put("GB", it) }
                it.ar?.let { put("AR", it) }
                it.jp?.let { put("JP", it) }
                it.ph?.let { put("PH", it) }
                it.us?.let { put("US", it) }
                it.za?.let { put("ZA", it) }
                it.se?.let { put("SE", it) }
                it.au?.let { put("AU", it) }
                it.ca?.let { put("CA", it) }
            }
        }
        // The lookup uses the enum name and falls back to "default". For example, Country.JP with
        // no jp entry, or UNSPECIFIED, which matches no key, both get the default config.
        val config = countryConfig?.get(country.value.name) ?: countryConfig?.get("default")

        // The format is null if the chosen config has no address section.
        _format.value = config?.address

        // Validation runs here only for a form prefilled from autocomplete. An empty form waits
        // for a later updateValidity call.
        if (address != null) {
            updateValidity()
        }
    }

    /**
     * Returns true if the given field has been touched and has a validation error.
     * Only shows errors for fields the user has interacted with.
     */
    fun hasError(key: AddressField): Boolean = errors.value[key] == true

    /**
     * Validates fields that are marked as REQUIRED in [_fieldRequirements].
     * Fields with any other requirement are treated as valid.
     * Updates [errors] and [isValid] flows.
     * Only required fields that are also touched will show errors in the UI.
     */
    fun updateValidity() {
        // Requirements and touched fields are read once, so all seven checks see the same
        // snapshot.
        val requirements = _fieldRequirements.value
        val touched = touchedFieldsFlow.value
        // A fresh map on every run means errors for fields fixed since the last run disappear.
        val errorMap = mutableMapOf<AddressField, Boolean>()

        // A BooleanRef lets validateField lower one shared flag. It starts true and the checks can
        // only set it to false.
        val isValid = Ref.BooleanRef()
        isValid.element = true

        // The checks are independent, since each only clears the flag or adds a true entry, so
        // their order does not change the outcome.
        validateField(
            requirements,
            isValid,
            touched,
            errorMap,
            AddressField.LINE,
            lineFlow.value,
        )
        validateField(
            requirements,
            isValid,
            touched,
            errorMap,
            AddressField.CITY,
            cityFlow.value,
        )
        validateField(
            requirements,
            isValid,
            touched,
            errorMap,
            AddressField.POSTAL_CODE,
            postalCodeFlow.value,
        )
        validateField(
            requirements,
            isValid,
            touched,
            errorMap,
            AddressField.PROPERTY_NUMBER,
            propertyNumberFlow.value,
        )
        validateField(
            requirements,
            isValid,
            touched,
            errorMap,
            AddressField.BUILDING_NAME,
            buildingNameFlow.value,
        )
        validateField(
            requirements,
            isValid,
            touched,
            errorMap,
            AddressField.STATE,
            stateFlow.value,
        )
        validateField(
            requirements,
            isValid,
            touched,
            errorMap,
            AddressField.COUNTRY,
            countryFlow.value.name,
        )

        _errors.value = errorMap
        // Touched state plays no part here. For example, all required fields filled but country
        // still UNSPECIFIED gives false.
        this@AddressCaptureViewModel.isValid.value =
            isValid.element && countryFlow.value != Country.UNSPECIFIED
    }

}
