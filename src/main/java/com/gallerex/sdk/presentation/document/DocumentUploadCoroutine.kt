/*
 * Runs one upload of the stored document preview for a DocumentViewModel. It turns loading on,
 * reads the preview bitmap, builds metadata from the navigation arguments and passes both to
 * uploadDocument. Any exception, including a missing preview, is mapped to an error with
 * UploadError as the fallback code, and loading is cleared.
 */
package com.gallerex.sdk.presentation.document

import android.app.Activity
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.toDocumentType
import com.gallerex.sdk.data.remote.model.DocumentCategory
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.model.DocumentMetaInfoModel
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import kotlinx.coroutines.CoroutineScope

internal class DocumentUploadCoroutine(
    private val viewModel: DocumentViewModel,
    private val activity: Activity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // On success nothing here clears loading; only the catch block does.
        viewModel.updateUiState(isLoading = true)
        try {
            val navData = viewModel.navArgs
            // Check if NFC is enabled
            val documentBitmap = if (navData.isNfcEnabled == true) {
                DocumentViewModel.fetchDocumentPreview()
            } else {
                DocumentViewModel.fetchDocumentPreview()
            }
            if (documentBitmap != null) {
                // The side is FRONT unless the view model reports BACK, so a one-sided document
                // (side null) is sent as FRONT.
                val documentMetaInfoModel = DocumentMetaInfoModel(
                    documentClassification = DocumentCategory.PROOF_OF_IDENTITY,
                    documentType = navData.identityDocumentType.toDocumentType(),
                    country = navData.selectedCountry,
                    documentSide = if (viewModel.documentSide != DocumentSide.BACK) DocumentSide.FRONT else viewModel.documentSide,
                    requestMetadata = DocumentViewModel.buildUploadRequest()
                )
                viewModel.uploadDocument(documentMetaInfoModel, documentBitmap, activity)
            } else {
                // Throwing sends a missing preview through the same error mapping as upload
                // failures.
                throw IllegalStateException("Document preview unavailable")
            }
        } catch (e: Exception) {
            val error = ApiErrorMapper.mapException(e, GalleRexErrorCode.UploadError)
            viewModel.updateUiState(
                isLoading = false,
                error = error
            )
        }
    }
}
