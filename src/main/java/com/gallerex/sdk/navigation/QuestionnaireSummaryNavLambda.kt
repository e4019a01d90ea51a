/*
 * Shows the questionnaire view as a destination's content and ignores the back stack entry it
 * receives. The companion holds one shared, stateless instance.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.questionnaire.QuestionnaireView

class QuestionnaireSummaryNavLambda: @Composable (NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(p1: NavBackStackEntry) {
    QuestionnaireView()
  }

  companion object {
    public val instance: QuestionnaireSummaryNavLambda = QuestionnaireSummaryNavLambda()
  }
}
