/*
 * Sets three flags in order, 300 ms apart: content at once, secondary after 300 ms, finished after
 * about 600 ms.
 */
package com.gallerex.sdk.presentation.common

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedStateReveal(
    contentVisible: MutableState<Boolean>,
    secondaryVisible: MutableState<Boolean>,
    finished: MutableState<Boolean>,
) {
    contentVisible.value = true
    delay(300L)
    secondaryVisible.value = true
    delay(300L)
    finished.value = true
}
