/*
 * Suspending pass over the questionnaire that brings the view model's answers and visibility in
 * line with the current answers; it is called with a coroutine scope that it never uses. For each
 * question that has a constraint, it parses the condition and tests it against the view model's
 * answers through the shared questionnaire use cases. It then stores the mapper's visibility
 * verdict for the question's field. Only after the loop does it pass the question list to
 * filterVisibleQuestions. A null questionnaire or question list makes the call do nothing.
 */
package com.gallerex.sdk.presentation.customerinfo

import com.gallerex.sdk.data.remote.model.response.Constraint
import com.gallerex.sdk.data.remote.model.response.Questionnaire
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.customerinfo.viewmodel.CustomerInfoViewModel
import com.gallerex.sdk.presentation.questionnaire.components.CompositeCondition
import com.gallerex.sdk.presentation.questionnaire.components.ConditionParser
import com.gallerex.sdk.presentation.questionnaire.components.SimpleCondition
import kotlinx.coroutines.CoroutineScope

/** Whether a question with this constraint is shown. */
typealias EvaluateVisibilityConditionsRef = (Constraint?) -> Boolean

// Clears answers whose conditions no longer hold and refreshes each question's visibility.
class ConstraintApplier(
    private val response: Questionnaire?,
    private val viewModel: CustomerInfoViewModel,
    private val constraintMapper: EvaluateVisibilityConditionsRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        response?.questions?.forEach { question ->
            val field = question.persistenceRule!!.field
            question.constraint?.let { constraint ->
                val condition = ConditionParser.parse(constraint.condition)
                // Any other parsed result clears nothing but still reaches the visibility update
                // below.
                when (condition) {
                    is SimpleCondition -> {
                        val answers = viewModel.answers.value
                        if (!UseCaseLocator.questionnaireUseCases.value.evaluateCondition.evaluate(answers, condition)) {
                            viewModel.setAnswer(field, "")
                        }
                    }

                    is CompositeCondition -> {
                        // The field is blanked as soon as any inner condition fails, and answers
                        // are re-read for each check; e.g. A passes and B fails gives "".
                        condition.conditions.forEach { innerCondition ->
                            if (!UseCaseLocator.questionnaireUseCases.value.evaluateCondition.evaluate(
                                    viewModel.answers.value,
                                    innerCondition
                                )
                            ) {
                                viewModel.setAnswer(field, "")
                            }
                        }
                    }
                }
                // Only constrained questions get a map entry, and the value comes from the mapper
                // rather than from the clearing above.
                viewModel.visibilityMap[field] = constraintMapper.invoke(question.constraint)
            }
        }
        response?.questions?.let { viewModel.filterVisibleQuestions(it) }
    }
}
