package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * SetStateTrueEffect
 *
 * Effect that marks the visibility state as true.
 *
 * State update:
 * - sets visible = true
 *
 * @param visibleState mutable state controlling visibility
 */
class SetStateTrueEffect(
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only ever writes true, so running it repeatedly is harmless. The scope argument is not
        // used.
        visibleState.value = true
    }
}
