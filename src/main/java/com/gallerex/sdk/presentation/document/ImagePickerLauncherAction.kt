/*
 * Click handler that records "upload" as the capture method, then opens an image picker that
 * returns an optional Uri.
 */
package com.gallerex.sdk.presentation.document

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

class ImagePickerLauncherAction(
    private val imagePickerLauncher: ManagedActivityResultLauncher<Unit, Uri?>,
) : () -> Unit {
    override fun invoke() {
        // The method is set before launching, so it is already recorded when the picker result
        // comes back.
        DocumentViewModel2.setCaptureMethod("upload")
        // starts the image picker on click
        imagePickerLauncher.launch(Unit)
    }
}
