/*
 * Shows the questionnaire guidance view as a destination's content and ignores the back stack
 * entry it is given. The companion keeps one shared instance.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.questionnaire.QuestionnaireGuidanceView

class QuestionnaireNavLambda: @Composable (NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(p1: NavBackStackEntry) {
    QuestionnaireGuidanceView()
  }

  companion object {
    public val instance: QuestionnaireNavLambda = QuestionnaireNavLambda()
  }
}
