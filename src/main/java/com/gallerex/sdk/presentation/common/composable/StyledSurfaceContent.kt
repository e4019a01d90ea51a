package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.model.ResourceContent

/**
 * Keeps its arguments and passes them unchanged, in this order, to ScreenView
 * each time it is invoked. The colours stay as Long values.
 */
class StyledSurfaceContent(
    private val text: String,
    private val model: ResourceContent,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val borderColor: Long,
    private val onClick: () -> Unit,
    private val loading: Boolean,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        ScreenView(
            text,
            model,
            enabled,
            selected,
            backgroundColor,
            contentColor,
            borderColor,
            onClick,
            loading,
            content
        )
    }
}
