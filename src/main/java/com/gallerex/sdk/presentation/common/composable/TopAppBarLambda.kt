/*
 * Supplies a RowScope composable that emits nothing, with a shared instance so callers can reuse
 * one object instead of building a new one.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class TopAppBarLambda : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {}

    companion object {
        val instance = TopAppBarLambda()
    }
}
