package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedStateSetLambda(
    private val state: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    // Sets the flag after a short delay unless it is already set.
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is checked only before the 100 ms wait. If it is set during the wait, it is
        // just set to true again.
        if (!state.value) {
            delay(100)
            state.value = true
        }
    }
}
