package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Only holds the repository; no writing logic lives in this class.
 */
class SdkResultWriterUseCase(val sdkResultRepository :CountryRepository) {
}
