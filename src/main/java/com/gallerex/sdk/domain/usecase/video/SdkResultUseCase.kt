/*
 * Saves a SelfieVideoResult into the repository's selfieVideoResult property for later readers.
 */
package com.gallerex.sdk.domain.usecase.video

import com.gallerex.sdk.data.local.model.SelfieVideoResult
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Stores the recorded selfie video with its challenge times.
 */
class SdkResultUseCase(
    val sdkResultRepository: CountryRepository
) {
    /**
     * Needs an SdkResultRepository instance; each call overwrites the previously stored result.
     */
    operator fun invoke(selfieVideoResult: SelfieVideoResult) {
        (sdkResultRepository as SdkResultRepository).selfieVideoResult = selfieVideoResult
    }
}
