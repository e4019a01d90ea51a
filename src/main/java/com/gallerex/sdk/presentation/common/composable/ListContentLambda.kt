/*
 * Bundles roadmap stages, a modifier and an enabled flag into a composable lambda that draws them
 * with RoadmapList when invoked.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ListContentLambda(
    private val items: List<RoadmapStage>,
    private val modifier: Modifier,
    private val enabled: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        RoadmapList(items, modifier, enabled)
    }
}
