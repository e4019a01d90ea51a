/*
 * Click action that calls the granted callback right away when PermissionUtils reports both camera
 * and media access. Otherwise it asks the launcher for both permissions in one request.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

internal class CameraPermissionClickAction(
    private val permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>,
    private val onPermissionsGranted: () -> Unit
) : () -> Unit {

    override fun invoke() {
        if (PermissionUtils.hasCameraPermission() && PermissionUtils.hasMediaPermission()) {
            onPermissionsGranted()
        } else {
            // Both permissions are requested even if one is already held, so the result map
            // carries both keys that PermissionResultHandler looks up.
            val permissions = arrayOf(
                Manifest.permission.CAMERA,
                PermissionUtils.getMediaPermission()
            )
            permissionLauncher.launch(permissions)
        }
    }
}
