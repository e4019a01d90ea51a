/*
 * Supplies composable content in a Column scope that emits nothing.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object EmptyVideoCheckerLambda {
    @Composable
    operator fun ColumnScope.invoke() = Unit
}
