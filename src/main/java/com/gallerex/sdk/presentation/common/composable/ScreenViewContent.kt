/*
 * Lays out a screen that fills the window inside a Box, kept clear of the system bars and aligned
 * to the top center, then picks one of two layouts by the fullScreen flag. Both branches receive
 * the same title, logo model, powered-by flag, colors, skip callback, top-bar flag and content, so
 * the two calls must be kept in step when an argument is added or changed.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.gallerex.sdk.domain.model.ResourceContent

internal class ScreenViewContent(
    private val fullScreen: Boolean,
    private val title: String,
    private val model: ResourceContent,
    private val showPoweredBy: Boolean,
    private val startColor: Long,
    private val endColor: Long,
    private val onSkip: () -> Unit,
    private val isTopAppBarEnabled: Boolean,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    /**
     * Insets are read on each composition; only the status bar height pads the top and only the
     * navigation bar height pads the bottom, so side insets are not applied here.
     */
    @Composable
    override fun invoke() = Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        if (fullScreen) {
            // Overlay gets this Box's own scope as boxScope, while the Column branch takes no
            // scope.
            Overlay(
                boxScope = this,
                title = title,
                model = model,
                showPoweredBy = showPoweredBy,
                startColor = startColor,
                endColor = endColor,
                onSkip = onSkip,
                isSkipEnabled = isTopAppBarEnabled,
                content = content,
            )
        } else Column(
            title = title,
            model = model,
            showPoweredBy = showPoweredBy,
            startColor = startColor,
            endColor = endColor,
            onSkip = onSkip,
            isSkipEnabled = isTopAppBarEnabled,
            content = content
        )
    }
}
