package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.domain.repository.DocumentRepository

/**
 * Only keeps a private DocumentRepository; declares no functions here.
 */
class AddressApiSettingsUseCase(
    private val apiSettingsRepository: DocumentRepository
)
