/*
 * Column-scoped entry to the questionnaire body: it reads the answer, answered and locale states
 * and hands their current values to QuestionnaireContent, together with the view model's
 * constraint check, the two handlers and the per-page list states.
 */
package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2

/**
 * selectedAnswers goes in as inputErrors, and answered is copied with toMutableMap on each
 * recomposition, so writes through visibilityMap never change the map held by the answered state.
 */
@Composable
fun ColumnScope.QuestionnaireFormContent(
    viewModel: QuestionnaireViewModel2,
    selectedAnswers: State<Map<String, String>>,
    answered: State<Map<String, Boolean>>,
    locale: State<String>,
    onQuestionnaireChange: UriAdditionHandler,
    navigate: UriRemovalHandler,
    questionnaireData: ArrayList<LazyListState>,
) {
    // Reading the states here makes this composable recompose when answers or locale change.
    // Visibility constraints are checked with the view model's isConstraintSatisfied.
    QuestionnaireContent(
        viewModel = viewModel,
        inputErrors = selectedAnswers.value,
        visibilityMap = answered.value.toMutableMap(),
        evaluateVisibilityConditions = viewModel::isConstraintSatisfied,
        countryCode = locale.value,
        imagePickerCallback = onQuestionnaireChange,
        deleteImageCallback = navigate,
        lazyListState = questionnaireData
    )
}
