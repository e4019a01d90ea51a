/*
 * Reveals items one at a time. It first resets every flag to false, then after each delay sets the
 * next index to true. For example, with 3 items and 100 ms, all three flags are true after 300 ms.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun StepRevealCoroutine(
    items: List<*>,
    delayMillis: Long,
    state: MutableState<List<Boolean>>
) {
    state.value = List(items.size) { false }

    items.indices.forEach { index ->
        delay(delayMillis)
        // Copying the list and reassigning it gives the state a new value at each step, so readers
        // recompose.
        val newList = state.value.toMutableList()
        newList[index] = true
        state.value = newList
    }
}
