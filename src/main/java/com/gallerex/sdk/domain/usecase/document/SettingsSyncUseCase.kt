package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.domain.repository.DocumentRepository
import com.gallerex.sdk.domain.repository.UploadRepository

/**
 * Only holds both repositories; callers reach them through these properties.
 */
class SettingsSyncUseCase(val apiSettingsRepository :DocumentRepository, val sdkSettingsRepository :UploadRepository) {
}
