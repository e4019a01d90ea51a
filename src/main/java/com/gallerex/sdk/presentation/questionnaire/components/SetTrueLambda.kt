/*
 * A no-argument callback that sets the held Boolean state to true on each call.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState

class SetTrueLambda(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
