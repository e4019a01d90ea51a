/*
 * Handles the result of picking an image from disk. A null Uri, or any exception while decoding or
 * storing the bitmap, sets a NoDiskAccess error on the guidance view model. On success, the bitmap
 * is stored in the proof-of-address stage use cases and DISK is reported as the capture source.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.presentation.common.disk.loadBitmapFromUri

import android.graphics.Bitmap
import android.net.Uri
import com.gallerex.sdk.SdkContextHolder
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.usecase.groupedusecases.ProofOfAddressStageUseCases
import com.gallerex.sdk.navigation.CaptureSource
import com.gallerex.sdk.presentation.common.CommonError

/**
 * Stores the image picked from disk, or reports that it could not be loaded.
 */
class DiskImageLoadedCallback(private val navigator: ProofOfAddressDocumentGuidanceViewModel) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null Uri counts as a failed pick and gets the same error as a decode failure.
        if (uri == null) {
            navigator.updateUiState(error = CommonError(GalleRexErrorCode.NoDiskAccess, errorMessage = "cant load image from disk"))
        } else {
            try {
                val bitmap: Bitmap = loadBitmapFromUri(SdkContextHolder.getAppContext(), uri)
                (UseCaseLocator.proofOfAddressStageUseCases.value as ProofOfAddressStageUseCases).apply {
                    setProofOfAddressResultBitmap(bitmap)
                }
                // Reached only after the bitmap is stored; if storing throws, the error path runs
                // instead.
                navigator.onImageSourceResult(CaptureSource.DISK)
            } catch (e: Exception) {
                navigator.updateUiState(error = CommonError(GalleRexErrorCode.NoDiskAccess, errorMessage = "cant load image from disk"))
            }
        }
    }
}
