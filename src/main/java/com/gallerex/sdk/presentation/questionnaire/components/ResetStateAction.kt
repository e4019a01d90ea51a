/*
 * A no-argument action that sets the wrapped Boolean state to false each time it is invoked.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState

internal class ResetStateAction(
    private val state: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        state.value = false
    }
}
