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
     * leadingIcon feeds topContent and content feeds content; the flags and slots go in order to
     * isLoading, the button settings, the bottom-bar logo, isWhiteLabeled and isExpanded.
     */
    @Composable
    override fun invoke() = UserActionScreen(
            title = title,
            onBack = onClick,
            topContent = leadingIcon,
            content = content,
            isLoading = isSelected,
            buttonSettings = leadingSlot,
            secondaryButtonSettings = trailingSlot,
            bottomBarLogo = model,
            isWhiteLabeled = isEnabled,
            isExpanded = isLoading
        )
}
