package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Content may be null and is handed to centeredLoadingIndicator unchanged.
 */
internal class ContentSlotLambda(
    private val modifier: Modifier,
    private val text: String,
    private val content: ContentSlot?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        centeredLoadingIndicator(modifier, text, content)
    }
}
