/*
 * Handles the result of picking an image from disk. A null Uri becomes a NoDiskAccess error.
 * Otherwise the image is decoded with the app context, stored as the document result, marked with
 * the capture method "upload", and the view model moves on with the DISK source.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.presentation.common.disk.loadBitmapFromUri

import android.net.Uri
import com.gallerex.sdk.SdkContextHolder
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.CaptureSource
import com.gallerex.sdk.presentation.common.CommonError

internal class DiskImageSelectionHandler(
    val viewModel: DocumentViewModel2
) : (Uri?) -> Unit {

    override fun invoke(imageUri: Uri?) {
        // A null Uri is reported at once and no load is attempted.
        if (imageUri == null) {
            viewModel.updateUiState(
                error = CommonError(
                    GalleRexErrorCode.NoDiskAccess,
                    errorMessage = "cant load image from disk"
                )
            )
        } else {
            try {
                val documentBitmap = loadBitmapFromUri(
                    SdkContextHolder.getAppContext(),
                    imageUri
                )
                UseCaseLocator.documentStageUseCases.value
                    .setDocumentResultBitmap(documentBitmap)
                DocumentViewModel2.setCaptureMethod("upload")
                viewModel.navigateNext(CaptureSource.DISK)
            } catch (e: Exception) {
                viewModel.updateUiState(
                    error = CommonError(
                        errorMessage = "cant load image"
                    )
                )
            }
        }
    }
}
