package com.gallerex.sdk.presentation.permission

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Runs the disk permission's InfoSection() with the ColumnScope receiver; it is passed as the screen's disk slot.
 */
internal val DiskViewLambda7: @Composable ColumnScope.() -> Unit = {
    PermissionDiskView.InfoSection()
}
