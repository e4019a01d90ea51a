/*
 * ColumnScope content slot for multi-document guidance that renders MainImage inside the calling
 * column.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object MultiDocumentGuidanceContentLambda {
    @Composable
    operator fun ColumnScope.invoke() {
        MainImage()
    }
}
