/*
 * Stores the country configuration response as the session response that CountryAddressFields
 * reads when building field lists.
 */
package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.data.remote.model.response.CountryConfigResponse
import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Stores the country configuration in the result repository.
 */
class ObserveAddressResultUseCase (
    private val sdkResultRepository: CountryRepository
) {
    /**
     * Overwrites any earlier response; requires an SdkResultRepository or the cast throws.
     */
    operator fun invoke(countryConfig: CountryConfigResponse) {
        (sdkResultRepository as SdkResultRepository).sessionResponse = countryConfig
    }
}
