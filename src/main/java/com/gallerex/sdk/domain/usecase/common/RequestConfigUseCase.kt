/*
 * Returns the DeviceInfo held in verificationRequest, which may be null, by casting the
 * CountryRepository to SdkResultRepository.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.data.remote.model.request.DeviceInfo
import com.gallerex.sdk.domain.repository.CountryRepository

class RequestConfigUseCase(
    val sdkResultRepository: CountryRepository
) {
    operator fun invoke(): DeviceInfo? {
        return (sdkResultRepository as SdkResultRepository).verificationRequest
    }
}
