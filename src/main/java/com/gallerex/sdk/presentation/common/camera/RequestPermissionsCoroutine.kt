/*
 * Requests a set of runtime permissions or, when any of them should show a rationale, opens this
 * app's system settings page instead.
 */
package com.gallerex.sdk.presentation.common.camera

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.CoroutineScope

internal class RequestPermissionsCoroutine(
    private val permissionsState: MultiplePermissionsState,
    private val context: Context,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (permissionsState.permissions.isNotEmpty()) {
            // Permissions are checked in order, and the first one whose rationale flag is set
            // sends the user to this app's details settings.
            permissionsState.permissions.forEach { permission ->
                if (permission.status.shouldShowRationale) {
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                    // Returning here skips the system permission request below.
                    return
                }
            }
        }
        // Reached when the list is empty or when no permission needs a rationale.
        permissionsState.launchMultiplePermissionRequest()
    }
}
