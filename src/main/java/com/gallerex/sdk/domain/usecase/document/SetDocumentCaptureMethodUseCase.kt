package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Records how the document was captured ("live" or "upload").
 */
internal class SetDocumentCaptureMethodUseCase(val sdkResultRepository: CountryRepository) {
    operator fun invoke(captureMethod: String) {
        (sdkResultRepository as SdkResultRepository).documentCaptureMethod = captureMethod
    }
}
