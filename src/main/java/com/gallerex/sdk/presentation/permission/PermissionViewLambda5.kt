/*
 * Composes PermissionMicView's main image within the column scope supplied by the caller.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal data object PermissionViewLambda5 {
    @Composable
    fun ColumnScope.Invoke() {
        PermissionMicView.MainImage()
    }
}
