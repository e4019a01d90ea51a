/*
 * Renders PermissionMicView's info section inside the caller's column scope, as a reusable
 * composable.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal data object PermissionViewLambda1 {
    @Composable
    fun ColumnScope.Invoke() {
        PermissionMicView.InfoSection()
    }
}
