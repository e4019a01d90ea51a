/*
 * Reads session values by casting the CountryRepository to SdkResultRepository.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.domain.repository.CountryRepository

class SessionTokenUseCase(
    val sdkResultRepository: CountryRepository
) {
    /**
     * invoke returns ipAddress, not the token. Only getSessionToken returns the token.
     */
    operator fun invoke(): String = (sdkResultRepository as SdkResultRepository).ipAddress

    fun getSessionToken(): String {
        return (sdkResultRepository as SdkResultRepository).token
    }
}
