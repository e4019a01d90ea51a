/*
 * A frame callback for animate that stores each value in the state and ignores velocity.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.MutableState

class SetFloatState(
    private val state: MutableState<Float>
) : (Float, Float) -> Unit {

    override fun invoke(value: Float, velocity: Float) {
        state.value = value
    }
}
