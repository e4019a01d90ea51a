/*
 * Callback for the upload path that stores the capture method as "upload" and then opens the image
 * picker.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.activity.compose.ManagedActivityResultLauncher
import com.gallerex.sdk.di.UseCaseLocator

internal class ImagePickerLaunchAction(
    viewModel: ProofOfAddressDocumentGuidanceViewModel,
    private val imagePickerLauncher: ManagedActivityResultLauncher<Unit, *>
) : () -> Unit {
    override fun invoke() {
        // Stored first, so the upload metadata built later reports the source as Gallery rather
        // than Back Camera.
        UseCaseLocator.proofOfAddressStageUseCases.value.setProofOfAddressCaptureMethod.setCaptureMethod("upload")
        imagePickerLauncher.launch(Unit)
    }
}
