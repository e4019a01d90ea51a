/*
 * Lists the road map stages within a column; when the road map data is null, RoadMapView receives
 * a null stage list.
 */
package com.gallerex.sdk.presentation.welcome

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class WelcomeStagesListContent(
    private val roadmapData: WelcomeRoadmapViewData?
) {
    @Composable
    fun ColumnScope.invoke() {
        RoadMapView(stages = roadmapData?.stagesList)
    }
}
