package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Records how the proof-of-address document was captured ("live" or "upload").
 */
class ResetAddressResultUseCase (
    private val sdkResultRepository: CountryRepository
) {
    fun setCaptureMethod(captureMethod: String) {
        (sdkResultRepository as SdkResultRepository).proofOfAddressCaptureMethod = captureMethod
    }
}
