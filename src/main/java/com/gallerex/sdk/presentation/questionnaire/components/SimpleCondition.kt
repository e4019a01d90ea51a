/*
 * Leaf of the condition tree, holding one `field operator value` comparison read by
 * ConditionParser.
 */
package com.gallerex.sdk.presentation.questionnaire.components

data class SimpleCondition(val field: String, val operator: String, val value: String) :
    QuestionnaireComponentsHolder() {
    override fun toString() = "Simple(field=$field, operator=$operator, value=$value)"
}
