/*
 * Column-scoped content passed as the complete screen's top content, showing only the main image.
 */
package com.gallerex.sdk.presentation.complete

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object CompleteScreenMiddleLambda {
    @Composable
    fun ColumnScope.invoke() {
        MainImage()
    }
}
