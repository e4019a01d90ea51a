/*
 * A suspend action that writes the Boolean given at construction into the shared Compose state
 * when invoked.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SetFlagCoroutine(
    private val value: Boolean,
    private val flagState: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flagState.value = value
    }
}
