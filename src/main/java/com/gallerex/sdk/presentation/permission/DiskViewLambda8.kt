package com.gallerex.sdk.presentation.permission

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Runs the disk permission's MainImage() with the ColumnScope receiver; it is passed as the screen's image slot.
 */
internal val DiskViewLambda8: @Composable ColumnScope.() -> Unit = {
    PermissionDiskView.MainImage()
}
