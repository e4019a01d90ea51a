package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Holds the repository as a public property and does nothing else.
 */
class SdkResultResetUseCase(val sdkResultRepository: CountryRepository)
