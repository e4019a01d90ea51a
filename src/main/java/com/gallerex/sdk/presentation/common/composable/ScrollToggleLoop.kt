package com.gallerex.sdk.presentation.common.composable

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

// Scrolls slowly to the end, jumps back to the start and then flips the state.
suspend fun ScrollToggleLoop(scrollState: ScrollState, visibleState: MutableState<Boolean>) {
    // Scrolls over 10 seconds, starting after a 200 ms delay.
    scrollState.animateScrollTo(
        scrollState.maxValue,
        animationSpec = tween(
            10000, 200, CubicBezierEasing(0f, 0f, 0f, 0f)
        )
    )
    // The return jump is not animated, so the view is back at the start before the state flips.
    scrollState.scrollTo(0)
    visibleState.value = !visibleState.value
}
