package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Only keeps a private CountryRepository; declares no functions here.
 */
class SaveAddressResultUseCase (
    private val sdkResultRepository: CountryRepository
)
