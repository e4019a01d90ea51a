/*
 * Takes two settings repositories as plain constructor parameters, stores neither, and declares no
 * members.
 */
package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.domain.repository.DocumentRepository
import com.gallerex.sdk.domain.repository.UploadRepository

class SettingsCheckUseCase(apiSettingsRepository :DocumentRepository, sdkSettingsRepository :UploadRepository) {
}
