/*
 * Decides at creation whether the welcome screen is shown or skipped, and handles moving on from
 * it. When the first Welcome stage in the history is auto-added, the state is set to loading and
 * navigation starts at once. Otherwise it collects bottom bar logos in viewModelScope through
 * WelcomeStateCollector, which fills the screen state. proceedToNextStage serves both the init
 * path and the button, and the route it takes depends on whether a session id is set.
 */
package com.gallerex.sdk.presentation.welcome

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.DocumentUploadRoute
import com.gallerex.sdk.navigation.NavigationRouter
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

internal class WelcomeViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel(savedStateHandle) {

    init {
        // toMutableList makes a copy, so the roadmap list does not reflect later changes to the
        // history.
        val applicantStages = StageNavigator.stageHistory.toMutableList()
        // The value is true only when the first Welcome stage is auto-added. It is null when there
        // is no Welcome stage, and that null takes the else branch.
        val hasExplicitWelcome = applicantStages
            .filterIsInstance<Stage.DefaultStage.Welcome>()
            .firstOrNull()
            ?.autoAdded

        // An auto-added welcome stage is not shown; move straight on to the next stage.
        if (hasExplicitWelcome == true) {
            updateUiState(isLoading = true)
            proceedToNextStage()
        } else {
            val bottomBarLogoFlow = UseCaseLocator.globalUseCases.value.getBottomBarLogo()
            // Wrapping the collection in a flow lets launchIn tie it to viewModelScope, so it is
            // cancelled when the view model is cleared.
            flow<Unit> {
                bottomBarLogoFlow.collect(WelcomeStateCollector(this, this@WelcomeViewModel, applicantStages))
            }.launchIn(viewModelScope)
        }
        // The timestamp is recorded in both branches.
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "WELCOME")
    }

    /**
     * Tracks the WELCOME event on every call, then navigates onward.
     */
    internal fun proceedToNextStage() {
        trackAnalyticsEvent(AnalyticsEvent2.WELCOME)

        // A non-null session id selects the document upload route instead of the stage navigator.
        val isNoCodeImplemented = StageNavigator.sessionId != null
        val uiData = this.uiStateHolder.value.data as WelcomeRoadmapViewData?

        if (isNoCodeImplemented) {
            // Before the screen's data exists (an auto-added welcome moves on from init), the
            // welcome stage is taken from the stage list, as the screen's data takes it.
            val documentStage = uiData?.welcomeStage
                ?: StageNavigator.stageHistory.filterIsInstance<Stage.DefaultStage.Welcome>().firstOrNull()
            // If no Welcome stage is found, or it has no stageId, the call tracks the event but
            // does not navigate.
            documentStage?.stageId?.let { stageId ->
                NavigationRouter.navigate(
                    navController = requireNavHostController(),
                    route = DocumentUploadRoute(stageId, null),
                )
            }
        } else {
            // A new default Welcome stage is passed here, not the one taken from the history.
            StageNavigator.navigateToStage(
                navHostController = requireNavHostController(),
                stage = Stage.DefaultStage.Welcome()
            )
        }
    }
}
