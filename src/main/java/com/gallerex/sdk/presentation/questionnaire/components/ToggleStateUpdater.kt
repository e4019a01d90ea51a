/*
 * Stores each Boolean it receives directly in the state; it never inverts the current value.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState

class ToggleStateUpdater(
    private val mutableState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) { mutableState.value = value }
}
