/*
 * Preview body for the guidance screen. It draws only MainImage inside the caller's column.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object GuidanceBodyPreviewLambda {
    @Composable
    operator fun ColumnScope.invoke() {
        MainImage()
    }
}
