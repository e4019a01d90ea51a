package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Only keeps the CountryRepository that holds the session response; declares no functions here.
 */
class GetAddressResultUseCase (
    val sdkResultRepository: CountryRepository
)
