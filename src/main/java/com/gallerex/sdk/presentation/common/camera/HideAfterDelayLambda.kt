/*
 * Suspends for three seconds, then sets the given state to false unless the coroutine is cancelled
 * first.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hideAfterDelay(visibleState: MutableState<Boolean>) {
    delay(3000L)
    visibleState.value = false
}
