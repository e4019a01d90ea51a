package com.gallerex.sdk.presentation.questionnaire.components

// Keep regex for simple conditions.
private val conditionRegex =
    Regex("""([\w\s.]+?)\s*(==|!=|>|<|contains)\s*('.*?'|"(\\\"|[^"])*"|[\w\s.]+)""")
private val logicalOperators = listOf("&&", "||")

/**
 * "&&" is checked before "||", so a string holding both is split only on "&&". Example: "age > 18
 * && country == 'UK'" gives Composite("&&", [age > 18, country == 'UK']).
 */
fun parse(conditionString: String): QuestionnaireComponentsHolder {
    for (op in logicalOperators) {
        if (conditionString.contains(op)) {
            val parts = conditionString.split(op).map { it.trim() }
            val subConditions =
                parts.mapNotNull { part -> parseSimple(part).takeIf { it is SimpleCondition } }
            return CompositeCondition(op, ArrayList(subConditions))
        }
    }
    return parseSimple(conditionString)
}

fun parseSimple(conditionString: String): SimpleCondition {
    val matchResult = conditionRegex.find(conditionString)
        ?: throw IllegalArgumentException("Invalid condition format: $conditionString")
    val (field, operator, value) = matchResult.destructured
    return SimpleCondition(field.trim(), operator.trim(), value.trim())
}
