/*
 * Decides, for a document type and country, on which sides of a document the scanner should expect
 * a face, and wraps the answer as a CommonHolder success or error. invoke only hands the work to a
 * flow that runs DocumentCountryFlowLambda with this instance and its arguments, while
 * resolveSupportedScheme holds the mapping itself. Fixed schemes answer without looking at the
 * country. ID cards, refugee IDs and asylum-seeker documents ask the repository for each country.
 */
package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.ErrorResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.domain.model.SupportedDocumentScheme
import com.gallerex.sdk.data.remote.repository.SupportedDocumentsRepository
import com.gallerex.sdk.domain.repository.NfcRepository
import com.gallerex.sdk.presentation.common.CommonError

internal class GetScannerSupportedDocumentSchemeUseCase(
    private val supportedDocumentsSettingsRepository: NfcRepository,
) {

    /**
     * Passport scheme, with a face expected on the back only; for example, PASSPORT with any
     * country yields ResourceSuccess of this value.
     */
    private val defaultSupportedScheme =
        SupportedDocumentScheme(faceOnFront = false, faceOnBack = true)
    /**
     * No face on either side; used for driving licences, pre-2013 US state IDs, LOCAL_ID_AUS and the
     * proof-of-address bills and statements.
     */
    private val fallbackSupportedScheme =
        SupportedDocumentScheme(faceOnFront = false, faceOnBack = false)


    operator fun invoke(documentType: DocumentType, country: Country): Flow<CommonHolder> =
        flow { DocumentCountryFlowLambda(this@GetScannerSupportedDocumentSchemeUseCase, documentType, country)(this) }

    /**
     * Each listed type resolves to a scheme or null, and unlisted types return
     * UnsupportedDocumentType at once, skipping the null check below. The repository must be a
     * SupportedDocumentsRepository, or the cast throws.
     */
    suspend fun resolveSupportedScheme(documentType: DocumentType, country: Country): CommonHolder {
        return when(documentType) {
            DocumentType.NATIONAL_IDENTITY_CARD, DocumentType.REFUGEE_ID -> (supportedDocumentsSettingsRepository as SupportedDocumentsRepository).getDocumentsForCountry(country)
            DocumentType.DRIVING_LICENSE,
            DocumentType.US_STATE_ID_ISSUED_BEFORE_2013_BACK, DocumentType.LOCAL_ID_AUS,
            DocumentType.UTILITY_BILL, DocumentType.BANK_STATEMENT, DocumentType.TAX_DOCUMENT ->
                fallbackSupportedScheme
            DocumentType.ASYLUM_SEEKER -> (supportedDocumentsSettingsRepository as SupportedDocumentsRepository).getDocumentsForCountryAlt(country)
            DocumentType.PASSPORT -> defaultSupportedScheme
            else -> return ErrorResult(error = CommonError(GalleRexErrorCode.UnsupportedDocumentType,
                errorMessage = "DOCUMENT UNSUPPORTED"))
        }?.let {
            // A non-null scheme becomes a success, and a null from a country lookup yields the
            // country and type combination error below.
            ResourceSuccess(data = it)
        } ?: ErrorResult(error = CommonError(GalleRexErrorCode.UnsupportedCountryTypeCombination,
            errorMessage = "COUNTRY UNSUPPORTED"))
    }

}
