/*
 * Holds an UploadRepository for a use case that declares no methods.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.domain.repository.UploadRepository

class IsEventHandlerEnabledUseCase (
    val sdkSettingsRepository: UploadRepository
)
