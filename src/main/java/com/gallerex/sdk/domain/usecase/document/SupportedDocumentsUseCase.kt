package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.domain.repository.NfcRepository

/**
 * The repository is expected to be a SupportedDocumentsRepository when document keys are loaded.
 */
internal class SupportedDocumentsUseCase(val supportedDocumentsSettingsRepository :NfcRepository) {
}
