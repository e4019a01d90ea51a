package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.runtime.Composable
import com.gallerex.sdk.data.remote.model.response.Constraint
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2

/**
 * Passes its arguments through unchanged, in the same order, to QuestionnaireContent. constraints
 * is the predicate that reports whether a Constraint holds.
 */
@Composable
fun QuestionnaireContentComposable(
    viewModel: QuestionnaireViewModel2,
    selectedAnswer: Map<String, String>,
    answered: Map<String, Boolean>,
    constraints: (Constraint) -> Boolean,
    locale: String,
    onQuestionnaireChange: UriAdditionHandler,
    navigate: UriRemovalHandler,
    questionnaireData: ArrayList<QuestionnaireListItem>
) = QuestionnaireViews.QuestionnaireContent(
    viewModel,
    selectedAnswer,
    answered,
    constraints,
    locale,
    onQuestionnaireChange,
    navigate,
    questionnaireData
)
