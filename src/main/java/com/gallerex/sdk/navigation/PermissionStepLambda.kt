/*
 * Renders the disk permission screen as a navigation destination through a class of the composable
 * back-stack-entry function type.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.permission.PermissionDiskView

class PermissionStepLambda : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        PermissionDiskView.permissionDiskScreenView()
    }

    companion object {
        /**
         * One shared instance; the entry argument is unused.
         */
        val instance = PermissionStepLambda()
    }
}
