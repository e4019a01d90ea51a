package com.gallerex.sdk.presentation.permission

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Runs the disk permission's MainImage() with the ColumnScope receiver, so it only fits column content slots.
 */
internal val DiskViewLambda2: @Composable ColumnScope.() -> Unit = {
    PermissionDiskView.MainImage()
}
