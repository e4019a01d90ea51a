package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Holds the repository as a public property and adds no behaviour.
 */
class GetSdkResultUseCase(val sdkResultRepository: CountryRepository)
