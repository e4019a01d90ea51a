package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable

/**
 * Container Box Compose helper, that lets the inner content to determine it's box constraints.
 */
@Composable
internal fun AspectRatioRestrictedContentPlaceholder(content: @Composable () -> Unit) {
    // The content lambda gets no scope receiver, so it cannot read these constraints.
    BoxWithConstraints {
        content()
    }
}
