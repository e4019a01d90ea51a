/*
 * Waits 150 ms, then switches from loading to ready; cancellation during the wait leaves both
 * states unchanged.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun resetStateAfterDelay(
    loadingState: MutableState<Boolean>,
    readyState: MutableState<Boolean>
) {
    delay(150L)
    loadingState.value = false
    readyState.value = true
}
