/*
 * Routes a list of selections to a single-value or a set callback, depending on the mode fixed at
 * construction.
 */
package com.gallerex.sdk.presentation.questionnaire.components

internal class MultiSelectValueLambda(
    private val singleSelect: Boolean,
    private val onSingleSelected: (String) -> Unit,
    private val onMultiSelected: (Set<String>) -> Unit,
) : (List<String>) -> Unit {
    override fun invoke(selectedValue: List<String>) {
        // In single mode an empty selection fires no callback.
        if (singleSelect && selectedValue.isEmpty()) return
        if (singleSelect) {
            // Only the first element is passed on, so any further items in the list are dropped.
            onSingleSelected(selectedValue[0])
        } else {
            // toSet removes duplicates, so [a, a, b] arrives as {a, b}.
            onMultiSelected(selectedValue.toSet())
        }
    }
}
