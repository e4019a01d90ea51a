package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState

/**
 * An action that sets a Compose state variable to false when invoked.
 *
 * The [MutableState] passed in must be a boolean state (`MutableState<Boolean>`).
 *
 * @property state The mutable boolean state to set to false.
 */
class ClearStateAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // This always writes false and never toggles, so calling it again leaves the state
        // unchanged.
        state.value = false
    }
}
