package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Items stay an untyped List<*> and go to ListContent unchanged.
 */
class ListContentLambda2(
    val items: List<*>,
    val modifier: Modifier,
    val enabled: Boolean,
) {
    // Runs ListContent again with the captured arguments.
    @Composable
    fun invoke() {
        ListContent(items, modifier, enabled)
    }
}
