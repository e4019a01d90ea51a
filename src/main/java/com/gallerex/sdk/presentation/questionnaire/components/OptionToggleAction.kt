/*
 * Handles a tap on a question option. In single-select mode the selection is replaced by this
 * option alone; otherwise the option's value is removed if present or appended if absent.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import com.gallerex.sdk.data.remote.model.response.QuestionOptionsItem

internal class OptionToggleAction(
    private val onSelectionChanged: (List<String>) -> Unit,
    private val singleSelect: Boolean,
    private val option: QuestionOptionsItem,
    private val selectedValues: List<String>,
    private val onDone: ConfirmSelectionLambda,
) : Function0<Unit> {

    override fun invoke() {
        onSelectionChanged(
            if (singleSelect) {
                listOf(option.value)
            } else {
                if (selectedValues.contains(option.value)) {
                    selectedValues - option.value
                } else {
                    selectedValues + option.value
                }
            },
        )
        // onDone runs only for single-select, after the new selection has been reported;
        // multi-select taps never confirm.
        if (singleSelect) {
            onDone()
        }
    }
}
