package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.domain.repository.DocumentRepository

/**
 * Keeps the API settings repository; declares no functions here.
 */
class AddressApiSettingsUseCase(
    val apiSettingsRepository: DocumentRepository
)
