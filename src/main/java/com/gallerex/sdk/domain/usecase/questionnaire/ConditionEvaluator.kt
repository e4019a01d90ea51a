/*
 * Evaluates a questionnaire condition against the answers given so far, keyed by field name. A
 * simple condition compares one answer with its value using a string operator. A composite
 * condition combines its child conditions with && or || by calling evaluateCondition on each. The
 * class forwards both invoke and evaluate to the same top-level function.
 */
package com.gallerex.sdk.domain.usecase.questionnaire

import com.gallerex.sdk.presentation.questionnaire.components.CompositeCondition
import com.gallerex.sdk.presentation.questionnaire.components.QuestionnaireComponentsHolder
import com.gallerex.sdk.presentation.questionnaire.components.SimpleCondition

internal fun evaluateCondition(responses: Map<String, String>, condition: QuestionnaireComponentsHolder): Boolean {
    when (condition) {
        is SimpleCondition -> {
            // A field with no answer makes every simple condition false, including !=.
            val responseValue = responses[condition.field] ?: return false

            // Unknown operators yield false, and contains is a plain substring test. != also
            // requires a non-empty answer, so an empty answer never counts as different.
            return when (condition.operator) {
                "==" -> responseValue == condition.value
                "!=" -> responseValue != condition.value && responseValue.isNotEmpty()
                "<" -> {
                    val sourceDouble =
                        responseValue.toDoubleOrNull()
                    val valueDouble = condition.value.toDoubleOrNull()

                    // Both sides must parse as doubles. For example, answer "17" with value "18"
                    // gives true, while "abc" or a blank value gives false.
                    sourceDouble != null && valueDouble != null && sourceDouble < valueDouble
                }

                ">" -> {
                    val sourceDouble =
                        responseValue.toDoubleOrNull()
                    val valueDouble = condition.value.toDoubleOrNull()

                    sourceDouble != null && valueDouble != null && sourceDouble > valueDouble
                }

                "contains" -> responseValue.contains(condition.value)
                else -> false
            }
        }

        is CompositeCondition -> {
            // An empty && list is true because all() holds on an empty list. An empty || list is
            // false, and any other operator is false.
            return when (condition.operator) {
                "&&" -> condition.conditions.all { evaluateCondition(responses,it) }
                "||" -> condition.conditions.isNotEmpty() && condition.conditions.any {
                    evaluateCondition(
                        responses,
                        it
                    )
                }

                else -> false
            }
        }
    }
}

/**
 * The condition check, as the questionnaire use cases hand it on.
 */
class ConditionEvaluator {
    operator fun invoke(responses: Map<String, String>, condition: QuestionnaireComponentsHolder) = evaluateCondition(responses, condition)

    fun evaluate(responses: Map<String, String>, condition: QuestionnaireComponentsHolder) = evaluateCondition(responses, condition)
}
