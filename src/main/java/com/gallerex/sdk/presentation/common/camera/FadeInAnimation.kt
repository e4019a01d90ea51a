/*
 * Suspends while the animatable moves linearly to 1 over a fixed 2000 ms, so starting from 0.5
 * still takes the full two seconds.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

suspend fun fadeInAnimation(
    fadeAnimatable: Animatable<Float, AnimationVector1D>
) {
    fadeAnimatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 2000,
            easing = LinearEasing
        )
    )
}
