/*
 * Shared composable lambda object whose only output is SpacerVertical4Dp, for use as a separator
 * slot.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.composable.SpacerVertical4Dp

internal object QualityCheckerLambda : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        SpacerVertical4Dp()
    }
}
