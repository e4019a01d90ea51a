/*
 * Handles the result map of a multi-permission request for camera and media access. It calls the
 * granted callback only when both are granted. Otherwise it shows a short toast saying whether
 * camera, storage or both permissions are missing.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import android.Manifest
import android.content.Context
import android.widget.Toast
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

internal class PermissionResultHandler(
    private val onPermissionsGranted: () -> Unit,
    private val context: Context
) : (Map<String, @JvmSuppressWildcards Boolean>) -> Unit {

    override fun invoke(permissions: Map<String, @JvmSuppressWildcards Boolean>) {
        // A key missing from the map counts as denied, for example when the request did not
        // include that permission.
        val cameraGranted = permissions[Manifest.permission.CAMERA] ?: false
        val mediaPermission = permissions[PermissionUtils.getMediaPermission()] ?: false

        // Branch order matters: the both-denied case is checked before the single checks, so the
        // final else is reached only when camera is granted and media is denied.
        when {
            cameraGranted && mediaPermission -> onPermissionsGranted()
            !cameraGranted && !mediaPermission -> {
                Toast.makeText(
                    context,
                    context.getString(R.string.camera_and_storage_permissions_are_required),
                    Toast.LENGTH_SHORT
                ).show()
            }
            !cameraGranted -> Toast.makeText(
                context,
                context.getString(R.string.camera_permission_is_required),
                Toast.LENGTH_SHORT
            ).show()
            else -> Toast.makeText(
                context,
                context.getString(R.string.storage_permission_is_required),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
