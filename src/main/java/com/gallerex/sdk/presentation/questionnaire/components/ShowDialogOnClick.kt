/*
 * Click callback that only ever sets its Boolean state to true and never resets it.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState

class ShowDialogOnClick(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = true
    }
}
