/*
 * Composable navigation destination content that ignores its back stack entry and renders
 * PermissionCameraView.PermissionCameraScreenView.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.permission.PermissionCameraView

internal val PermissionLambda37: @Composable (NavBackStackEntry) -> Unit =  {
    PermissionCameraView.PermissionCameraScreenView()
}
