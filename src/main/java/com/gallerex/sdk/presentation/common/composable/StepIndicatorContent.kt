/*
 * Holds StepIndicator arguments in an object usable wherever a parameterless composable lambda is
 * expected, and invoke forwards them unchanged.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class StepIndicatorContent(
    val index: Int,
    val selected: Boolean,
    val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StepIndicator(index, selected, modifier)
    }
}
