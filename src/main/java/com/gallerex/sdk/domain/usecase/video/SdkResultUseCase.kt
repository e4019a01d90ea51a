package com.gallerex.sdk.domain.usecase.video

import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Holds only the repository; this class declares no behaviour itself.
 */
class SdkResultUseCase(
    val sdkResultRepository: CountryRepository
)
