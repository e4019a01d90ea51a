/*
 * Picks one of four repository fetches by the document type's enum ordinal and returns that map's
 * country keys as a list. It returns null when the ordinal matches none of them or the fetched map
 * is null.
 */
package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.data.remote.repository.SupportedDocumentsRepository

internal class LoadDocumentKeysLambda(private val useCase :com.gallerex.sdk.domain.usecase.document.SupportedDocumentsUseCase, private val model :com.gallerex.sdk.data.remote.model.DocumentType) {
  public suspend operator fun invoke() :List<com.gallerex.sdk.common.data.Country>? {
    val repository = useCase.supportedDocumentsSettingsRepository
    // Only some document types have their own settings; any other type has none.
    val map :Map<Country, *>? = when (model.ordinal) {
      // Matching is by ordinal, so reordering the DocumentType entries changes which fetch runs.
      0 -> (repository as SupportedDocumentsRepository).fetchDocumentMap()
      1 -> (repository as SupportedDocumentsRepository).fetchDocumentMapAlt()
      6 -> (repository as SupportedDocumentsRepository).fetchThirdDocumentMap()
      9 -> (repository as SupportedDocumentsRepository).fetchFourthDocumentMap()
      else -> null
    }
    return map?.keys?.toList()
  }
}
