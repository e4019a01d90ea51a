/*
 * Turns a shared visibility flag into a no-argument function that shows a dialog by setting it to
 * true.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState

internal class OpenDialogLambda(
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = true
    }
}
