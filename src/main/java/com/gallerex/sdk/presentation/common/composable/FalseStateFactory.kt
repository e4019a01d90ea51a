/*
 * A shared factory that returns a new MutableState set to false on every call.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object FalseStateFactory : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }

}
