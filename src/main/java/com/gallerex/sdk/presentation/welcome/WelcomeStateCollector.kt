/*
 * Collects the bottom bar logo flow and refreshes the welcome screen state for each logo. For each
 * value, it pairs the first Welcome stage in the stage history with the stage list it was built
 * with, and it waits for the white-label flag. It then pushes the result into the view model and
 * emits Unit downstream.
 */
package com.gallerex.sdk.presentation.welcome

import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.model.ResourceContent
import com.gallerex.sdk.navigation.StageNavigator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Rebuilds the welcome screen state for every emitted bottom bar logo, then emits [Unit] downstream.
 */
internal class WelcomeStateCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: WelcomeViewModel,
    private val roadmapSteps: List<Stage>
) : FlowCollector<ResourceContent> {

    override suspend fun emit(value: ResourceContent) {
        // The result is null when the history holds no Welcome stage, and the screen then shows
        // its default texts.
        val welcomeStage = StageNavigator.stageHistory
            .filterIsInstance<Stage.DefaultStage.Welcome>()
            .firstOrNull()

        val roadmapData = WelcomeRoadmapViewData(
            welcomeStage = welcomeStage,
            stagesList = roadmapSteps
        )

        viewModel.updateUiState(
            isLoading = false,
            data = roadmapData,
            bottomBarLogo = value,
            isWhiteLabeled = UseCaseLocator.globalUseCases.value.isWhiteLabeled().first()
        )

        // The downstream emit happens only after the state has been updated.
        collector.emit(Unit)
    }
}
