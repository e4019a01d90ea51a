package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.model.ResourceContent

internal class ButtonContentLambda(
    private val title: String,
    private val onClick: () -> Unit,
    private val leadingIcon: @Composable ColumnScope.() -> Unit,
    private val content: @Composable ColumnScope.() -> Unit,
    private val isSelected: Boolean,
    private val leadingSlot: ButtonSettings,
    private val trailingSlot: ButtonSettings,
    private val model: ResourceContent,
    private val isEnabled: Boolean,
    private val isLoading: Boolean,
) : @Composable () -> Unit {
    /**
     * leadingIcon feeds leadingContent and content feeds trailingContent. The constructor names
     * differ from the callee's, so keep this mapping when reordering arguments. Every other value
     * passes through unchanged.
     */
    @Composable
    override fun invoke() = UserActionScreen(
            title = title,
            onClick = onClick,
            leadingContent = leadingIcon,
            trailingContent = content,
            isSelected = isSelected,
            leadingSlot = leadingSlot,
            trailingSlot = trailingSlot,
            model = model,
            isButtonEnabled = isEnabled,
            isLoading = isLoading
        )
}
