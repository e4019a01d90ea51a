/*
 * Toggles one option in a multi-select answer by sending a new list to onSelectionChanged.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import com.gallerex.sdk.data.remote.model.response.QuestionOptionsItem

class MultiOptionToggleAction(
    private val onSelectionChanged: (List<String>) -> Unit,
    private val selectedValues: List<String>,
    private val option: QuestionOptionsItem,
) : Function0<Unit> {

    override fun invoke() {
        onSelectionChanged(
            if (selectedValues.contains(option.value)) {
                // If the value is already selected, minus removes its first occurrence; otherwise
                // plus appends it.
                selectedValues - option.value
            } else {
                selectedValues + option.value
            },
        )
    }
}
