/*
 * When media permission is held, inserts an empty image entry into external media storage, stores
 * its URI in the shared imageUri, and launches the capture launcher with that URI. Without
 * permission, or if the insert returns null, nothing is launched and imageUri keeps its earlier
 * value.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import com.gallerex.sdk.SdkContextHolder
import com.gallerex.sdk.presentation.common.disk.imageUri
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

class PermissionRequestAction(
    private val launcher: ManagedActivityResultLauncher<Uri, *>,
) : Function0<Unit> {

    override fun invoke() {
        if (PermissionUtils.hasMediaPermission()) {
            // The photo goes to a new media entry, which the capture result then adds.
            imageUri = SdkContextHolder.getAppContext().contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues()) ?: return
            launcher.launch(imageUri)
        }
    }
}
