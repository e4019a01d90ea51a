package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Items stay an untyped List<*> and go to AnimatedColumn as its content.
 */
class ListContentLambda2(
    val items: List<*>,
    val modifier: Modifier,
    val enabled: Boolean,
) {
    // Runs AnimatedColumn again with the captured arguments.
    @Composable
    fun invoke() {
        @Suppress("UNCHECKED_CAST")
        AnimatedColumn(modifier = modifier, content = items as List<@Composable () -> Unit>, enabled = enabled)
    }
}
