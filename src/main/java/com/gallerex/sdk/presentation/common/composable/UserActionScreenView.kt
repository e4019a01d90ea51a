package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.domain.model.ResourceContent

/**
 * A titled screen with a top and a main content area above up to two buttons, and the bottom
 * logo. isWhiteLabeled centres a custom logo on its own.
 */
@Composable
fun UserActionScreen(
    title: String? = "",
    onBack: () -> Unit,
    topContent: (@Composable (ColumnScope) -> Unit)? = null,
    content: (@Composable (ColumnScope) -> Unit)? = null,
    isLoading: Boolean = false,
    buttonSettings: ButtonSettings? = null,
    secondaryButtonSettings: ButtonSettings? = null,
    bottomBarLogo: ResourceContent = EmptyContent,
    isWhiteLabeled: Boolean = false,
    isExpanded: Boolean = false,
) {
    ScreenView(
        screenTitle = title.orEmpty(),
        bottomLogoState = bottomBarLogo,
        centeredLogo = isWhiteLabeled,
        onBack = onBack,
        loading = isLoading,
        content = { UserActionScreenContent(topContent, content, buttonSettings, secondaryButtonSettings, isExpanded)(this) }
    )
}
