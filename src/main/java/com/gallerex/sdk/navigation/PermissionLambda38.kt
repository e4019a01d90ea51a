/*
 * Composable navigation destination content that ignores its back stack entry and renders
 * PermissionDiskView.permissionDiskScreenView.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.permission.PermissionDiskView

internal val PermissionLambda38: @Composable (NavBackStackEntry) -> Unit =  {
    PermissionDiskView.permissionDiskScreenView()
}
