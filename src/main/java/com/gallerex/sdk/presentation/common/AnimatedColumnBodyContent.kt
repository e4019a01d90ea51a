/*
 * Builds a deferred composable lambda, run inside an animated-visibility scope, that calls
 * BottomArea with both optional button settings and the expanded flag.
 */
package com.gallerex.sdk.presentation.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.composable.ButtonSettings

fun AnimatedColumnBodyContent(
    firstContent: ButtonSettings?,
    secondContent: ButtonSettings?,
    isExpanded: Boolean,
) : @Composable() (AnimatedVisibilityScope.() -> Unit) =
    {
        BottomArea(
            firstContent,
            secondContent,
            isExpanded
        )
    }
