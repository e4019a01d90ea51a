/*
 * Renders the camera permission screen as a navigation destination through a class of the
 * composable back-stack-entry function type.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.permission.PermissionCameraView

class PermissionScreenLambda : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        PermissionCameraView.PermissionCameraScreenView()
    }

    companion object {
        /**
         * One shared instance; invoke never reads the back stack entry.
         */
        val instance = PermissionScreenLambda()
    }
}
