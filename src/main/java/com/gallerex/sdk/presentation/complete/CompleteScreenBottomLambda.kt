/*
 * Column-scoped content for the complete screen's lower area, showing the info section without
 * view data.
 */
package com.gallerex.sdk.presentation.complete

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object CompleteScreenBottomLambda {
    @Composable
    fun ColumnScope.invoke() {
        InfoSection(null)
    }
}
