/*
 * Invoking it as a composable emits only SpacerVertical4Dp.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable

// Composable helper for spacing
private class SpacingRecomposer {
    @Composable
    operator fun invoke() {
        SpacerVertical4Dp()
    }
}
