/*
 * Setter callable that replaces the held list state with each list passed to it.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState

class ListValueSetter2(private val state: MutableState<List<Any>>) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        state.value = list
    }
}
