/*
 * Builds the welcome screen from the state held by WelcomeViewModel. The top area shows the
 * welcome stage's title and a shortened message, the middle shows the roadmap stages in a
 * scrolling column, and the main button asks the view model to move to the next stage. Nothing is
 * drawn while the state reports loading, which is what the view model sets when it moves straight
 * past an auto-added welcome stage.
 */
package com.gallerex.sdk.presentation.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.CommonTitleText
import com.gallerex.sdk.presentation.common.composable.SpacerVertical16Dp
import com.gallerex.sdk.presentation.common.composable.SubTitleText
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.common.composable.WelcomeRoadmapScreen

/**
 * This UI screen acts as an introductory page.
 * Contains roadmap stages
 */
@Composable
internal fun WelcomeRoadmapView() {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions reuse it and its init block runs only once.
    val viewModel: WelcomeViewModel = viewModel()

    // Keying on Unit makes the event fire once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.trackAnalyticsEvent(AnalyticsEvent2.INTRO_START) }

    val uiState = viewModel.uiStateHolder.value
    // Null data passes through as null, so the title and subtitle fall back to their default
    // strings and the roadmap draws nothing.
    val data = uiState.data as WelcomeRoadmapViewData?

    if (!uiState.isLoading) {
        UserActionScreen(
            onBack = { viewModel.onClose() },
            topContent = { WelcomeScreenDescription(data?.welcomeStage) },
            content = { RoadMapView(data?.stagesList) },
            buttonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_welcome_roadmap_main_action_button_text),
                onClick = { viewModel.proceedToNextStage() }
            ),
            bottomBarLogo = uiState.bottomBarLogo,
            isWhiteLabeled = uiState.isWhiteLabeled
        )
    }
}

/**
 * Shows the welcome title above its message, with both pushed to the bottom of the top area.
 */
@Composable
internal fun WelcomeScreenDescription(welcome: Stage.DefaultStage.Welcome?) {
    // The message is cut to its first 50 space-separated words, and "..." is always appended, even
    // when the message is shorter. For example, "Hello there" becomes "Hello there...". A null
    // stage or a null message leaves this null, so the default subtitle is used.
    val description = welcome?.message
        ?.split(" ")
        ?.take(50)
        ?.joinToString(" ")
        ?.let { "$it..." }

    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
        CommonTitleText(
            text = welcome?.title ?: stringResource(R.string.cc_welcome_roadmap_default_title),
            textAlign = TextAlign.Start
        )
        SpacerVertical16Dp()
        SubTitleText(
            text = description ?: stringResource(R.string.cc_welcome_roadmap_default_subtitle),
            textAlign = TextAlign.Start
        )
    }
}


@Composable
internal fun RoadMapView(stages: List<Stage>?) {
    // A null list draws nothing, but an empty list still reaches WelcomeRoadmapScreen.
    if (stages == null) return
    // verticalScroll lets a long list of stages scroll inside the available height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        WelcomeRoadmapScreen(stages)
    }
}
