/*
 * Reads the current remote settings state and returns documentInflightTestAttempts as an Int, or 0
 * when that value is absent.
 */
package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.data.remote.repository.RemoteRepository
import com.gallerex.sdk.domain.repository.DocumentRepository
import com.gallerex.sdk.domain.repository.UploadRepository

/**
 * The number of document uploads allowed, from the backend's settings.
 */
class SettingsSyncUseCase(val apiSettingsRepository :DocumentRepository, val sdkSettingsRepository :UploadRepository) {
    /**
     * toInt truncates toward zero, so 2.7 gives 2.
     */
    operator fun invoke(): Int = ((apiSettingsRepository as RemoteRepository).state.value.documentInflightTestAttempts ?: 0.0).toInt()
}
