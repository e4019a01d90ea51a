/*
 * Action that sets the shared Boolean state to true on each call; repeated calls leave it true.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState

class SetTrueStateAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
