/*
 * Raises the flag for 800 ms, then clears it; cancelling during the delay leaves it true.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun BlinkStateCoroutine(visible: MutableState<Boolean>) {
    visible.value = true
    delay(800)
    visible.value = false
}
