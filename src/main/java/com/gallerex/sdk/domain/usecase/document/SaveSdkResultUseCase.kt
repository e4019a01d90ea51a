/*
 * Declares an empty-bodied use case class constructed from a CountryRepository.
 */
package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.domain.repository.CountryRepository

class SaveSdkResultUseCase(sdkResultRepository: CountryRepository)
