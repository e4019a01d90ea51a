/*
 * Exposes an upload repository as a public property and declares nothing else.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.domain.repository.UploadRepository

class SdkSettingsUseCase(val sdkSettingsRepository: UploadRepository)
