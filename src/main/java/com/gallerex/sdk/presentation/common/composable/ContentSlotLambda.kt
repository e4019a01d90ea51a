package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Content may be null; centeredLoadingIndicator then takes its default slot.
 */
internal class ContentSlotLambda(
    private val modifier: Modifier,
    private val text: String,
    private val content: ContentSlot?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        centeredLoadingIndicator(modifier, text, content ?: ContentSlot.Medium)
    }
}
