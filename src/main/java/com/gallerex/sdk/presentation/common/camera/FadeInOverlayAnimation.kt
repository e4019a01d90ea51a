/*
 * Suspends until the animatable reaches 1 through a linear 2000 ms tween, the same spec as
 * fadeInAnimation, so both fades run at the same pace.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

suspend fun fadeInOverlayAnimation(
    fadeAnimatable: Animatable<Float, AnimationVector1D>
) {
    fadeAnimatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 2000, easing = LinearEasing)
    )
}
