package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.permission.PermissionCameraView

/**
 * Route content for the selfie photo camera permission; it never reads the entry.
 */
internal object NavComposableLambda22 : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        PermissionCameraView.PermissionCameraScreenView()
    }
}
