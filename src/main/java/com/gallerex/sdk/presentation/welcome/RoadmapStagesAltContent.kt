package com.gallerex.sdk.presentation.welcome

import androidx.compose.runtime.Composable

internal class RoadmapStagesAltContent(
    private val stages: List<*>
) {
    @Composable
    operator fun invoke() {
        // Same rendering as RoadmapStagesContent; stages reach RoadMapView unchanged.
        RoadMapView(stages = stages)
    }
}
