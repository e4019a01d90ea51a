/*
 * Holds a composable lambda in ColumnScope that renders the camera permission info section.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object CameraActionSlotOne {
    private val instance: @Composable ColumnScope.() -> Unit = {
        PermissionCameraView.InfoSection()
    }
}
