/*
 * Drives one dot's vertical bounce by writing animated values into a shared float state until the
 * calling coroutine is cancelled.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun AnimateOffsetCoroutine(animating: Boolean, index: Int, progress: MutableState<Float>) {
    if (animating) {
        // Each dot starts 100 ms after the previous one so they bounce out of phase.
        val spec = infiniteRepeatable<Float>(
            animation = tween(durationMillis = 300),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(offsetMillis = index * 100)
        )

        // The value swings from 6 to -6 and back every 300 ms; the spec repeats forever, so this
        // call only ends when it is cancelled.
        animate(
            initialValue = 6f,
            targetValue = -6f,
            initialVelocity = 0f,
            animationSpec = spec,
            block = SetFloatState(state = progress)
        )
    }
}
