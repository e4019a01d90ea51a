/*
 * Writes the given device info into the result repository's verificationRequest field; the cast
 * throws unless the repository is a SdkResultRepository.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.data.remote.model.request.DeviceInfo
import com.gallerex.sdk.domain.repository.CountryRepository

class SaveDeviceIntelligenceUseCase(val sdkResultRepository: CountryRepository) {
    operator fun invoke(deviceIntelligence: DeviceInfo) {
        (sdkResultRepository as SdkResultRepository)
            .verificationRequest = deviceIntelligence
    }
}
