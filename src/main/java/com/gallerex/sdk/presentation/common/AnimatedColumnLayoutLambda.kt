/*
 * Composable pass-through that hands its top and middle slot content, both button settings,
 * expansion flag, scroll state and white-label flag to AnimatedColumnLayout unchanged.
 */
package com.gallerex.sdk.presentation.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.composable.ButtonSettings

@Composable
fun AnimatedColumnLayoutLambda(
    topContent: (@Composable() (ColumnScope.() -> Unit)),
    middleContent: (@Composable() (ColumnScope.() -> Unit)),
    firstContent: ButtonSettings,
    secondContent: ButtonSettings,
    isExpanded: Boolean,
    scrollState: ScrollState,
    isWhiteLabeled: Boolean
) {
    // Arguments are passed by position, so their order must match AnimatedColumnLayout's parameter
    // order.
    AnimatedColumnLayout(
        topContent,
        middleContent,
        firstContent,
        secondContent,
        isExpanded,
        scrollState,
        isWhiteLabeled
    )
}
