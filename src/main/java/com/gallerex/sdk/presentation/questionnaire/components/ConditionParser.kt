package com.gallerex.sdk.presentation.questionnaire.components

/**
 * Reads a question's visibility condition, e.g. `personDetails.country == 'GB' && section1.q2 != null`,
 * into its condition tree: a [SimpleCondition] `field operator value` (operators `==`, `!=`, `<`,
 * `>`, `contains`; the value as written, quotes kept), or a [CompositeCondition] of conditions
 * joined by `||` or `&&`, `&&` binding tighter. Text that is no condition is refused.
 */
object ConditionParser {
    private val simple = Regex("""^(\S+)\s*(==|!=|<|>|\scontains\s)\s*(.+)$""")

    fun parse(condition: String): QuestionnaireComponentsHolder {
        val text = condition.trim()
        for (operator in listOf("||", "&&")) {
            val parts = text.split(operator)
            if (parts.size > 1) {
                val conditions = parts.map { parse(it) }
                return CompositeCondition(operator, ArrayList(conditions))
            }
        }
        val match = simple.find(text) ?: throw IllegalArgumentException("not a condition: $condition")
        val (field, operator, value) = match.destructured
        return SimpleCondition(field, operator.trim(), value.trim())
    }
}
