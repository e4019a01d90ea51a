package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Reads how the document was captured, or null before a capture method is set.
 */
internal class SdkResultReaderUseCase(val sdkResultRepository :CountryRepository) {
    operator fun invoke(): String? = (sdkResultRepository as SdkResultRepository).documentCaptureMethod
}
