/*
 * Holds a composable lambda and renders it when called with an animated-visibility scope as
 * receiver.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class AnimatedColumnContent(
    private val content: @Composable () -> Unit
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
                content()
    }
}
