/*
 * Returns a new MutableState on every invocation, set to the negation of flag, so calls share no
 * state.
 */
package com.gallerex.sdk.presentation.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class InvertedBooleanStateThird(private val flag: Boolean) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(!flag)
    }
}
