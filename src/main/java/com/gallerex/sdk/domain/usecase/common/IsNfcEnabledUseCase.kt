/*
 * Holds a DocumentRepository for a use case that declares no methods.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.domain.repository.DocumentRepository

class IsNfcEnabledUseCase (
    val apiSettingsRepository: DocumentRepository
)
