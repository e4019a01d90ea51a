/*
 * Reads the capture-method string from the shared SdkResultRepository; ResetAddressResultUseCase's
 * setCaptureMethod writes the same field.
 */
package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Reads how the proof-of-address document was captured.
 */
class ClearAddressResultUseCase (
    private val sdkResultRepository: CountryRepository
) {
    operator fun invoke(): String? = (sdkResultRepository as SdkResultRepository).proofOfAddressCaptureMethod
}
