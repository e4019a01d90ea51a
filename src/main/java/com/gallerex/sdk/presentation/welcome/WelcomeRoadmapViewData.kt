/*
 * Pairs an optional welcome stage with the stages the road map lists.
 */
package com.gallerex.sdk.presentation.welcome

import com.gallerex.sdk.common.data.Stage

data class WelcomeRoadmapViewData(
    val welcomeStage: Stage.DefaultStage.Welcome?,
    val stagesList: List<Stage>
)
