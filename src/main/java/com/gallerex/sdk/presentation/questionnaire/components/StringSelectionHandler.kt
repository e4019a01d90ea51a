/*
 * Selection callback that first stores each string in local state and then forwards the same value
 * to the parent callback.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState

class StringSelectionHandler(
    private val parentFunc: (String) -> Unit,
    private val mutableState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        mutableState.value = value
        parentFunc(value)
    }
}
