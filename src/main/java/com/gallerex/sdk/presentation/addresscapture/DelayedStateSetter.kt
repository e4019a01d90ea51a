package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

/**
 * Sets [resultState] to false right away when [inputState] holds no value,
 * otherwise sets it to true after a short delay.
 */
suspend fun setResultAfterDelay(
    inputState: State<String?>,
    resultState: MutableState<Boolean?>
) {
    // Only null reports false, and it does so at once; an empty string still counts as a value.
    if (inputState.value == null) {
        resultState.value = false
    } else {
        // Non-null input reports true only after 300 ms, so the result stays unchanged meanwhile.
        delay(300L)
        resultState.value = true
    }
}
