/*
 * Reads an attempt count from the remote repository's current state and returns it as an Int.
 */
package com.gallerex.sdk.domain.usecase.addresscapture

import com.gallerex.sdk.data.remote.repository.RemoteRepository
import com.gallerex.sdk.domain.repository.DocumentRepository
import com.gallerex.sdk.domain.repository.UploadRepository

/**
 * The number of proof-of-address uploads allowed, from the backend's settings.
 */
class AddressSettingsUseCase(
    private val apiSettingsRepository: DocumentRepository,
    private val sdkSettingsRepository: UploadRepository,
) {
    /**
     * A null count gives 0, and the Double is truncated toward zero, so 2.7 yields 2;
     * apiSettingsRepository must be a RemoteRepository or the cast throws.
     */
    operator fun invoke(): Int = ((apiSettingsRepository as RemoteRepository).state.value.documentInflightTestAttempts ?: 0.0).toInt()
}
