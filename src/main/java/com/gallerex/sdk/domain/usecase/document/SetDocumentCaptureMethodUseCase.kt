package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Exposes the repository as a public property and declares no methods.
 */
internal class SetDocumentCaptureMethodUseCase(val sdkResultRepository: CountryRepository)
