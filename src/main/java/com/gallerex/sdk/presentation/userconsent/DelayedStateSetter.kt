/*
 * Suspend effect that waits 200 ms and then sets the given visibility state to true, so a view
 * appears after a short pause.
 */
package com.gallerex.sdk.presentation.userconsent

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedStateSetter(
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this wait, the state keeps its old value.
        delay(200L)
        visibleState.value = true
    }
}
