/*
 * A no-argument callback that sets the held Boolean state to true, so any composable reading it
 * recomposes.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState

class ShowTooltipAction(
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        visibleState.value = true
    }
}
