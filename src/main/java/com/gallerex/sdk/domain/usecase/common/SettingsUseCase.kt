package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.domain.repository.DocumentRepository
import com.gallerex.sdk.domain.repository.UploadRepository

/**
 * Only holds the two repositories as public properties and adds no behaviour.
 */
class SettingsUseCase(
    val apiSettingsRepository: DocumentRepository,
    val sdkSettingsRepository: UploadRepository
)
