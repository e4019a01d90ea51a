/*
 * Stores the colors, elevation, modifier and content for BoxAppBar so the call can be made later.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class SurfaceContainerLambda(
    val backgroundColor: Color,
    val contentColor: Color,
    val elevation: Dp,
    val modifier: Modifier,
    val content: @Composable BoxScope.() -> Unit,
) {
    // Runs BoxAppBar again with the captured arguments.
    @Composable
    fun invoke() {
        // The arguments are positional, so their order must match BoxAppBar's parameter order.
        BoxAppBar(
            backgroundColor,
            contentColor,
            elevation,
            modifier,
            content,
        )
    }
}
