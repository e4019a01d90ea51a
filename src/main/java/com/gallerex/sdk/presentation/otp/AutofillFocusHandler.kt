/*
 * Focus callback that mirrors the field's focus into the shared isFocused state and, when focus
 * arrives and shouldAutofill is set, requests autofill for the node.
 */
package com.gallerex.sdk.presentation.otp

import androidx.compose.runtime.MutableState
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState

class AutofillFocusHandler(
    private val isFocused: MutableState<Boolean>,
    private val shouldAutofill: MutableState<Boolean>,
    private val autofill: Autofill?,
    private val autofillNode: AutofillNode
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused) {
            isFocused.value = true
            if (shouldAutofill.value) {
                autofill?.requestAutofillForNode(autofillNode)
            }
        } else {
            // Losing focus only clears the flag; no autofill cancel is issued here.
            isFocused.value = false
        }
    }
}
