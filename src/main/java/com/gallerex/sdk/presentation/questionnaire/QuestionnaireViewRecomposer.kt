/*
 * A composable callable that renders QuestionnaireGuidanceView and keeps no state.
 */
package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.runtime.Composable

internal class QuestionnaireViewRecomposer {
    @Composable
    operator fun invoke() {
        QuestionnaireGuidanceView()
    }
}
