package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Saves the country the user chose for the address.
 */
class GetSdkResultUseCase(val sdkResultRepository: CountryRepository) {
    operator fun invoke(country: Country) {
        (sdkResultRepository as SdkResultRepository).country = country
    }
}
