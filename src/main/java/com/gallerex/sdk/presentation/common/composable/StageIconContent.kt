package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Captures the AnimatedColumn arguments. backgroundColor is a Long, and items are passed through
 * as the column's content list.
 */
private class StageIconContent(
    private val modifier: Modifier,
    private val backgroundColor: Long,
    private val items: List<@Composable () -> Unit>,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke() {
        AnimatedColumn(
            modifier = modifier,
            backgroundColor = backgroundColor,
            content = items,
            enabled = enabled
        )
    }
}
