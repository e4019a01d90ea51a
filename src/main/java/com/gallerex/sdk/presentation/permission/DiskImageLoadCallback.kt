/*
 * Takes the uri returned by a disk image pick and drives FilePermissionViewModel through decode,
 * store and navigation, turning a null uri or any thrown exception into the same NoDiskAccess
 * error; both permission flags are written false on every path.
 */
package com.gallerex.sdk.presentation.permission

import com.gallerex.sdk.presentation.common.disk.decodeBitmapFromUri

import android.net.Uri
import com.gallerex.sdk.SdkContextHolder
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.presentation.common.CommonError

/**
 * Handles the image picked from disk: stores it and moves on, or reports a disk access error.
 */
internal class DiskImageLoadCallback (
    private val viewModel: FilePermissionViewModel
) : (Uri?) -> Unit {

    override fun invoke(uri: Uri?) {
        uri?.let {
            // The try covers decoding, storing and navigation, so any of them failing gives the
            // same error. For selfie video data, storeBitmap stores nothing and proceedToNextStage
            // pops the screen before it throws, so the error arrives after the pop.
            try {
                val bitmap = decodeBitmapFromUri(SdkContextHolder.getAppContext(), uri)
                viewModel.storeBitmap(bitmap)
                viewModel.proceedToNextStage()
            } catch (e: Exception) {
                viewModel.updateUiState(
                    error = CommonError(
                        errorCode = GalleRexErrorCode.NoDiskAccess,
                        errorMessage = "cant load image from disk"
                    )
                )
            }
        } ?: viewModel.updateUiState(
            error = CommonError(
                errorCode = GalleRexErrorCode.NoDiskAccess,
                errorMessage = "cant load image from disk"
            )
        )
        // Reset both permission flags
        viewModel.allPermissionsGrantedState.value = false
        viewModel.permissionDeniedState.value = false
    }
}
