/*
 * Suspend function object that waits, then clears loading and sets ready on two shared Compose
 * states.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class DelayedStateResetCoroutine(
    val loadingState: MutableState<Boolean>,
    val readyState: MutableState<Boolean>
) : suspend () -> Unit {

    override suspend fun invoke() {
        // 3 * 50L is 150 ms; a cancel during the delay leaves both states untouched.
        delay(3 * 50L)
        loadingState.value = false
        readyState.value = true
    }
}
