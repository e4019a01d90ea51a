package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Stores the client's IP address in the repository.
 */
class SdkResultClearUseCase(val sdkResultRepository: CountryRepository) {
    operator fun invoke(ipAddress: String) {
        (sdkResultRepository as SdkResultRepository).ipAddress = ipAddress
    }
}
