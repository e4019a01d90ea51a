package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates an initial false state holder.
 */
object FalseStateFactory2 : () -> MutableState<Boolean> {
    /**
     * Each call returns a new independent state, even though the factory itself is a singleton.
     */
    override fun invoke() = mutableStateOf(false)
}
