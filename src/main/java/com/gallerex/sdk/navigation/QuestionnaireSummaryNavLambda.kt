package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.questionnaire.QuestionnaireViews

/**
 * Destination content for QuestionnaireViews.QuestionnaireView; the back stack entry p1 is never
 * read.
 */
class QuestionnaireSummaryNavLambda: Function3<NavBackStackEntry, Composer, Int, Unit> {
  override fun invoke(p1: NavBackStackEntry, p2: Composer, p3: Int) {
    if (isTraceInProgress()) {
      traceEventStart(1219723684, p3, -1,
          "com.gallerex.sdk.navigation.ComposableSingletons\$SdkNavHostKt.lambda-45.<anonymous> (SdkNavHost.kt:164)")
    }
    // The 0 passes no changed-state flags to the view.
    QuestionnaireViews.QuestionnaireView(p2, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  companion object {
    public val instance: QuestionnaireSummaryNavLambda = QuestionnaireSummaryNavLambda()
  }
}
