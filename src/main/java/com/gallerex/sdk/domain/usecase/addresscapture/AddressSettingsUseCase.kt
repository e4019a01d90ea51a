package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.domain.repository.DocumentRepository
import com.gallerex.sdk.domain.repository.UploadRepository

/**
 * Only keeps two private repositories; declares no functions here.
 */
class AddressSettingsUseCase(
    private val apiSettingsRepository: DocumentRepository,
    private val sdkSettingsRepository: UploadRepository,
)
