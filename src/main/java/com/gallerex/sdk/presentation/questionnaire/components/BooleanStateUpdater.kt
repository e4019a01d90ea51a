/*
 * Wraps a Compose Boolean state as a (Boolean) -> Unit callback that stores each value it
 * receives.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState

class BooleanStateUpdater(
    private val mutableState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        mutableState.value = value
    }
}
