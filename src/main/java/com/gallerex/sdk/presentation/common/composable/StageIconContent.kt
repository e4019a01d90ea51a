package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Captures the AnimatedColumn arguments: the delay between items, and the items passed through as
 * the column's content list.
 */
private class StageIconContent(
    private val modifier: Modifier,
    private val delayMs: Long,
    private val items: List<@Composable () -> Unit>,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke() {
        AnimatedColumn(
            modifier = modifier,
            delayMs = delayMs,
            content = items,
            enabled = enabled
        )
    }
}
