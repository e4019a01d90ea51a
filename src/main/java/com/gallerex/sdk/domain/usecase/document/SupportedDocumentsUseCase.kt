/*
 * Builds a cold flow of country lists for a document type. It emits a loading state, then the
 * filter narrowed to the countries that the repository's settings map lists for that type.
 * National identity cards and refugee IDs share one map, and asylum seekers use another. Failures
 * other than cancellation become an ErrorResult with Unknown as the fallback code.
 */
package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.Resource
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.data.remote.repository.SupportedDocumentsRepository
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.gallerex.sdk.domain.repository.NfcRepository

internal class SupportedDocumentsUseCase(val supportedDocumentsSettingsRepository :NfcRepository) {
    /**
     * The countries of filter in which the document type is supported. Types the scanner accepts
     * without a lookup keep the whole filter.
     */
    fun fetchCountries(documentType: DocumentType, filter: List<Country>): Flow<Resource<List<Country>>> = flow {
        emit(LoadingState())
        try {
            // The cast throws ClassCastException for other NfcRepository implementations, and the
            // catch below turns that into an ErrorResult.
            val repository = supportedDocumentsSettingsRepository as SupportedDocumentsRepository
            val supported = when (documentType) {
                DocumentType.NATIONAL_IDENTITY_CARD, DocumentType.REFUGEE_ID -> repository.fetchDocumentMap().keys
                DocumentType.ASYLUM_SEEKER -> repository.fetchDocumentMapAlt().keys
                else -> filter.toSet()
            }
            // The output keeps the filter's order and its duplicates; e.g. filter [B, A, B] with
            // keys {A, B} gives [B, A, B].
            emit(ResourceSuccess(filter.filter { it in supported }))
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so the collecting coroutine stops instead of receiving an
            // error item.
            throw e
        } catch (e: Exception) {
            emit(ErrorResult(ApiErrorMapper.mapException(e, GalleRexErrorCode.Unknown)))
        }
    }
}
