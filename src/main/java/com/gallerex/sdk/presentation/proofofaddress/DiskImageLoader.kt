/*
 * Handles an image picked from disk. A null Uri, or any exception while decoding, storing or
 * routing, shows the same no-disk-access error. Otherwise the decoded bitmap is stored through the
 * use cases, and the view model routes with source DISK.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.presentation.common.disk.loadBitmapFromUri

import android.net.Uri
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.CaptureSource
import com.gallerex.sdk.presentation.common.CommonError
import com.gallerex.sdk.SdkContextHolder

class DiskImageLoader(
    private val viewModel: ProofOfAddressGuidanceViewModel2,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) {
            viewModel.updateUiState(
                error = CommonError(
                    errorCode = GalleRexErrorCode.NoDiskAccess,
                    errorMessage = "cant load image from disk"
                )
            )
            // Returning here keeps navigation from running when nothing was picked.
            return
        }

        // The catch also covers navigateToStage, so a routing failure is reported as a disk-access
        // error too.
        try {
            val bitmap = loadBitmapFromUri(
                context = SdkContextHolder.getAppContext(),
                uri = uri
            )
            val useCases = UseCaseLocator.proofOfAddressStageUseCases.value
            // The bitmap is stored before navigation is started.
            useCases.setProofOfAddressResultBitmap(bitmap)
            viewModel.navigateToStage(CaptureSource.DISK)
        } catch (e: Exception) {
            viewModel.updateUiState(
                error = CommonError(
                    errorCode = GalleRexErrorCode.NoDiskAccess,
                    errorMessage = "cant load image from disk"
                )
            )
        }

    }
}
