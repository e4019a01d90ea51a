/*
 * Navigation destination that ignores its back stack entry and renders the camera permission
 * screen, so a route table can hold it as a function value.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.gallerex.sdk.presentation.permission.PermissionCameraView

object PermissionRequestComposable : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        backStackEntry: NavBackStackEntry
    )  {
        return PermissionCameraView.PermissionCameraScreenView()
    }
}
