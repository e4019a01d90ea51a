package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.model.ResourceContent

/**
 * The BoxScope is fixed at construction, so invoke this only inside the Box that supplied it.
 * Unlike ScreenViewContent, no system-bar inset padding is added here.
 */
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
    @Composable
    override fun invoke() = Overlay(
            boxScope = boxScope,
            title = title,
            model = model,
            showPoweredBy = showPoweredBy,
            startColor = startColor,
            endColor = endColor,
            onSkip = onSkip,
            isSkipEnabled = isSkipEnabled,
            content = content
        )
}
