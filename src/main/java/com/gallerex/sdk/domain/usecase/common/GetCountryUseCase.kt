/*
 * Holds a CountryRepository for a use case that declares no methods.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.domain.repository.CountryRepository

class GetCountryUseCase (
    val sdkResultRepository: CountryRepository
)
