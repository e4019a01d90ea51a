/*
 * Thin composable wrapper that passes its eight arguments positionally and unchanged to
 * QuestionnaireContent, so their order must match that function's parameter order.
 */
package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListState
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2

/**
 * answered is nullable and is forwarded as is, null included.
 */
@Composable
fun QuestionnaireContentComposable(
    viewModel: QuestionnaireViewModel2,
    selectedAnswer: Map<String, Any?>,
    answered: MutableMap<String, Boolean>?,
    constraints: VisibilityConditionReference,
    locale: String,
    onQuestionnaireChange: UriAdditionHandler,
    navigate: UriRemovalHandler,
    questionnaireData: ArrayList<LazyListState>
) = QuestionnaireContent(
    viewModel,
    selectedAnswer,
    answered,
    constraints,
    locale,
    onQuestionnaireChange,
    navigate,
    questionnaireData
)
