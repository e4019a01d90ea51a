/*
 * Renders the roadmap stages plus a closing Complete stage, with each item fading in after the one
 * before it. A saveable flag turns true on first composition and makes every AnimatedVisibility
 * visible at once, and the staggered delays create the cascade.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RoadmapList(
    stages: List<RoadmapStage>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // An empty list draws nothing, not even the closing stage.
    if (stages.isEmpty()) return

    // The given stages followed by a closing "Complete" stage.
    val list = remember(stages, enabled) {
        // The closing stage's index is stages.size, so three stages give it index 3.
        stages + RoadmapStage(
            index = stages.size,
            title = "Complete",
            subTitle = "All done!",
            complete = false
        )
    }

    // Because the flag survives recreation, stages that were already shown appear at once instead
    // of fading in again.
    val startAnimation = rememberSaveable {
        mutableStateOf(false)
    }
    LaunchedEffect(key1 = startAnimation) {
        startAnimation.value = true
    }

    Spacer(Modifier.height(16.dp))

    // Each stage fades in 300 ms after the previous one.
    list.forEachIndexed { i, stage ->
        AnimatedVisibility(
            visible = startAnimation.value,
            enter = fadeIn(
                animationSpec = tween(
                    delayMillis = i * 300
                )
            )
        ) {
            // The first and last flags mark the ends of the list, and the last item is always the
            // appended Complete stage.
            StageItem(stage, i == 0, i == list.lastIndex)
        }
    }
}
