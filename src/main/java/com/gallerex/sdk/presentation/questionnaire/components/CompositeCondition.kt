/*
 * Node of the condition tree that ConditionParser builds when the condition text joins parts with
 * `||` or `&&`.
 */
package com.gallerex.sdk.presentation.questionnaire.components

data class CompositeCondition(val operator: String, val conditions: ArrayList<QuestionnaireComponentsHolder>) :
    QuestionnaireComponentsHolder() {
    override fun toString() = "Composite(operator=$operator, conditions=$conditions)"
}
