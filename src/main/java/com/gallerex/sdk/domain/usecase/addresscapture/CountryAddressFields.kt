/*
 * Builds the ordered address fields and their requirement levels for a country from the session's
 * country configuration, read from the shared SdkResultRepository reached through the global use
 * cases. That configuration must be stored first, as ObserveAddressResultUseCase does; until then
 * the result is empty.
 */
package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.model.FieldImportance
import com.gallerex.sdk.domain.model.FieldRequirement
import com.gallerex.sdk.domain.usecase.groupedusecases.GlobalUseCases

object CountryAddressFields {

    /**
     * Returns the address fields and their requirement for the given country ISO alpha-2 code (e.g. "us", "gb", "se").
     * Falls back to defaultConfig if country-specific config not found.
     */
    fun getFieldsForCountry(country: String): List<FieldImportance> {
        // The cast throws unless the locator holds a GlobalUseCases.
        val useCase = UseCaseLocator.globalUseCases.value as GlobalUseCases

        val sdkResultRepository = useCase.getCountryConfig.sdkResultRepository as SdkResultRepository
        val result = sdkResultRepository.sessionResponse
        result?.let {
            // Matching is case-insensitive, so "GB" picks result.gb; an unlisted code or a null
            // block falls back to result.default.
            val countryConfig = when (country.lowercase()) {
                "us" -> result.us
                "gb" -> result.gb
                "ca" -> result.ca
                "au" -> result.au
                "jp" -> result.jp
                "ph" -> result.ph
                "za" -> result.za
                "ar" -> result.ar
                "se" -> result.se
                else -> null
            } ?: result.default  // fallback to default


            countryConfig?.address?.let {
                // Output order follows format; e.g. ["line","city"] yields line then city, and an
                // unrecognised name gets null importance.
                return it.format.map { fieldName ->
                    val importance = when (fieldName) {
                        "propertyNumber" -> it.propertyNumber?.importance
                        "buildingName" -> it.buildingName?.importance
                        "line" -> it.line?.importance
                        "city" -> it.city?.importance
                        "postalCode" -> it.postalCode?.importance
                        "state" -> it.state?.importance
                        "country" -> it.country?.importance
                        else -> null
                    }

                    // Anything but exactly "required" or "optional", null included, becomes
                    // UNKNOWN.
                    FieldImportance(
                        fieldName = fieldName,
                        importance = when (importance) {
                            "required" -> FieldRequirement.REQUIRED
                            "optional" -> FieldRequirement.OPTIONAL
                            else -> FieldRequirement.UNKNOWN
                        }
                    )
                }
            }
        }
        // Reached without a session response, a country or default config, or an address block.
        return emptyList()
    }
}
