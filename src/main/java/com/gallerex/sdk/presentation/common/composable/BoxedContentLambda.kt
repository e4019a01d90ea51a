/*
 * Wraps a call to the BoxScope extension Overlay as a stored composable with no parameters, so a
 * caller holding a BoxScope can hand the overlay on as plain content.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.gallerex.sdk.domain.model.ResourceContent

internal class BoxedContentLambda(
    private val boxScope: BoxScope,
    private val title: String,
    private val model: ResourceContent,
    private val showPoweredBy: Boolean,
    private val startColor: Long,
    private val endColor: Long,
    private val onSkip: () -> Unit,
    private val isSkipEnabled: Boolean,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    /**
     * Colors arrive as packed ARGB Longs and are turned into Compose Colors here, so 0xFF000000
     * becomes opaque black; isSkipEnabled is passed on as loading and onSkip as onBack.
     */
    @Composable
    override fun invoke() = boxScope.Overlay(
            screenTitle = title,
            bottomLogoState = model,
            centeredLogo = showPoweredBy,
            startColor = Color(startColor),
            endColor = Color(endColor),
            onBack = onSkip,
            loading = isSkipEnabled,
            content = { content() }
        )
}
