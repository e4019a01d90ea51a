/*
 * Moves past the questionnaire stage when the stage navigator finds a next stage. It stores
 * QuestionnaireDummyData.questionnaire through the questionnaire use cases, then navigates to the
 * questionnaire step route with the navigation data taken from the view model's saved state. When
 * there is no next stage, it only attaches the activity to the view model.
 */
package com.gallerex.sdk.presentation.questionnaire

import android.net.Uri
import android.app.Activity
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.QuestionnaireNavigationData
import com.gallerex.sdk.navigation.QuestionnaireStep
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.questionnaire.dummydata.QuestionnaireDummyData
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel
import kotlinx.serialization.json.Json

internal class QuestionnaireNavigateAction(
    private val viewModel: QuestionnaireViewModel,
    private val activity: Activity,
) : Function0<Unit> {
    override fun invoke() {
        val history = StageNavigator.stageHistory
        // The next stage is looked up in the shared stage history, with the questionnaire stage as
        // the current one.
        val nextStage = StageNavigator.findNextStage(history, Stage.CustomStage.Questionnaire(), null)

        if (nextStage != null) {
            // Domain -> stores the questionnaire data in the repository
            UseCaseLocator.questionnaireUseCases.value
                .setQuestionnaireDataUseCase
                .invoke(QuestionnaireDummyData.questionnaire)

            // Presentation -> prepare navigation route then navigate
            val navHostController = BaseViewModel.Companion.requireNavHostController()
            // The cast throws if the saved state decodes to any other type.
            val defaultNavData = NavDataDecoder.getRawNavData(
                viewModel.savedState,
                QuestionnaireNavigationData.serializer()
            ) as QuestionnaireNavigationData
            // The decoded data is serialized to JSON and URI-encoded, so its quotes and braces can
            // safely replace the {nav_data} placeholder in the route.
            navHostController.navigate(
                QuestionnaireStep.route.replace(
                    "{nav_data}",
                    Uri.encode(Json.encodeToString(QuestionnaireNavigationData.serializer(), defaultNavData))
                )
            )
        } else {
            viewModel.attachActivity(activity)
        }
    }
}
