package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.domain.repository.DocumentRepository
import com.gallerex.sdk.domain.repository.UploadRepository

/**
 * Only holds its two repositories and defines no operations.
 */
class GetBottomBarLogoUseCase(
    val apiSettingsRepository: DocumentRepository,
    val sdkSettingsRepository: UploadRepository
)
