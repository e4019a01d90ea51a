/*
 * Turns a shared visibility flag into a no-argument function that hides whatever observes it.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState

internal class CloseMenuLambda(
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
    }
}
