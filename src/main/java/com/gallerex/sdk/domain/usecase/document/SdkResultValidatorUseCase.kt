package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Takes a repository as a plain constructor parameter and declares no members.
 */
class SdkResultValidatorUseCase(sdkResultRepository :CountryRepository) {
}
