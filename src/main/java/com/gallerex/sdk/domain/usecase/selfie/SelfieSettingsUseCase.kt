package com.gallerex.sdk.domain.usecase.selfie

class SelfieSettingsUseCase(
    val apiSettingsRepository: com.gallerex.sdk.domain.repository.DocumentRepository,
    val sdkSettingsRepository: com.gallerex.sdk.domain.repository.UploadRepository
)
