package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.domain.repository.CountryRepository

/**
 * Records the document type of a finished document stage, so a later stage can leave it out.
 */
internal class SetPreviousDocumentTypeUseCase(val sdkResultRepository: CountryRepository) {
    operator fun invoke(documentType: IdentityDocumentType?) {
        documentType?.let { (sdkResultRepository as SdkResultRepository).events.add(it) }
    }
}
