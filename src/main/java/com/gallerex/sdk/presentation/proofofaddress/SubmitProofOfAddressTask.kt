/*
 * Submits the captured proof-of-address image. It fetches the preview bitmap and wraps it with
 * document metadata built from the view model's navigation args and side. It then passes the
 * metadata, the bitmap and the activity to the view model's processCapture. If fetching the
 * preview throws, loading is cleared, an UploadError is shown and nothing is submitted.
 */
package com.gallerex.sdk.presentation.proofofaddress

import android.app.Activity
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.toDocumentType
import com.gallerex.sdk.data.remote.model.DocumentCategory
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.model.DocumentMetaInfoModel
import com.gallerex.sdk.presentation.common.CommonError

internal class SubmitProofOfAddressTask(
    private val repository: ProofOfAddressViewModel2,
    private val activity: Activity
)
{
    suspend operator fun invoke()
    {
        with(repository) {
            val bitmap = try
            {
                UseCaseLocator.proofOfAddressStageUseCases.value.getProofOfAddressResultPreviewBitmap()
            }
            catch (e: Exception)
            {
                updateUiState(
                    isLoading = false,
                    error = CommonError(GalleRexErrorCode.UploadError, errorMessage = "No Image")
                )
                // Leaves the with block, so neither the null check nor processCapture runs.
                return@with
            }
            // A null preview becomes an UploadError and stops loading.
            if (bitmap != null)
            {
                // The category is always proof of address. The side falls back to FRONT when
                // proofOfAddressSide is null.
                processCapture(
                    document = DocumentMetaInfoModel(
                        documentClassification = DocumentCategory.PROOF_OF_ADDRESS,
                        documentType = args.proofOfAddressDocumentType.toDocumentType(),
                        country = args.selectedCountry,
                        documentSide = proofOfAddressSide ?: DocumentSide.FRONT,
                        requestMetadata = createUploadRequest()
                    ),
                    bitmap = bitmap,
                    activity = activity
                )
            }
            else
            {
                updateUiState(
                    isLoading = false,
                    error = CommonError(GalleRexErrorCode.UploadError, errorMessage = "No Image")
                )
            }
        }
    }
}
