/*
 * Shows the welcome description within a column; missing road map data or a missing welcome stage
 * reaches WelcomeScreenDescription as null.
 */
package com.gallerex.sdk.presentation.welcome

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class WelcomeStageTitleContent(
    private val roadmapData: WelcomeRoadmapViewData?
) {
    @Composable
    fun ColumnScope.invoke() {
        WelcomeScreenDescription(
            welcome = roadmapData?.welcomeStage
        )
    }
}
