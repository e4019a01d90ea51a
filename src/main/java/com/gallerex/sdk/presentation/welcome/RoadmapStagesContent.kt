/*
 * Holds a stage list and, when invoked in composition, draws it with RoadMapView.
 */
package com.gallerex.sdk.presentation.welcome

import com.gallerex.sdk.common.data.Stage

import androidx.compose.runtime.Composable

internal class RoadmapStagesContent(
    private val stages: List<Stage>
) {
    @Composable
    operator fun invoke() {
        RoadMapView(stages = stages)
    }
}
