/*
 * Takes an UploadRepository for a use case that declares no members.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.domain.repository.UploadRepository

class InvokeEventToParentUseCase (sdkSettingsRepository: UploadRepository)
