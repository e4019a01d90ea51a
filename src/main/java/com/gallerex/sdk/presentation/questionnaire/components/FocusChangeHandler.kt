/*
 * Focus listener that copies the latest FocusState into the shared Boolean state: true while
 * focused and false otherwise.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusChangeHandler(private val focusedState: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        focusedState.value = focusState.isFocused
    }
}
