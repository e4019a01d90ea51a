/*
 * Wraps one roadmap stage in a composable that takes an AnimatedVisibilityScope and draws the
 * stage with StageItem.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class AnimatedRoadmapItemLambda(
    private val item: RoadmapStage,
    private val index: Int,
    private val items: List<RoadmapStage>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The first flag is true only at index 0 and the second only at items.lastIndex, so a
        // one-item list sets both.
        StageItem(item, index == 0, index == items.lastIndex)
    }
}
