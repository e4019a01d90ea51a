/*
 * Does the same as SetTrueLambda but is internal: each call writes true into the held state.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState

internal class SetTrueStateLambda(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
