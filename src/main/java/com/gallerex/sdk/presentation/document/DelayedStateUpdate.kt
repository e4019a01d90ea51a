package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspending state update: waits briefly, then hides the loading state and shows the content.
 *
 * @property isLoading The loading state variable.
 * @property isContentShown The show the real content state variable.
 */
internal class DelayedStateUpdate(private val isLoading: MutableState<Boolean>,
                                  private val isContentShown: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val minimumDurationDelay = 150L
        // Content appears only after this 150 ms wait. If the coroutine is cancelled during the
        // delay, neither flag changes.
        delay(minimumDurationDelay)
        isLoading.value = false
        isContentShown.value = true
    }
}
