/*
 * Renders the stages passed at construction through RoadMapView when invoked inside composition.
 */
package com.gallerex.sdk.presentation.welcome

import com.gallerex.sdk.common.data.Stage

import androidx.compose.runtime.Composable

internal class RoadmapStagesAltContent(
    private val stages: List<Stage>
) {
    @Composable
    operator fun invoke() {
        RoadMapView(stages = stages)
    }
}
