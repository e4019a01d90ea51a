package com.gallerex.sdk.domain.usecase.selfie

class SelfieSettingsUseCase(
    val apiSettingsRepository: com.gallerex.sdk.domain.repository.DocumentRepository,
    val sdkSettingsRepository: com.gallerex.sdk.domain.repository.UploadRepository
) {
    /**
     * The number of selfie uploads allowed, from the backend's settings.
     */
    operator fun invoke(): Int =
        ((apiSettingsRepository as com.gallerex.sdk.data.remote.repository.RemoteRepository).state.value.identityLivenessCheckAttempts ?: 0.0).toInt()
}
