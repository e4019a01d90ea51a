/*
 * Invoking it as a composable emits only SpacerVertical8Dp.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable

// Spacing composable helper
private class SpacingBoxRecomposer {
    @Composable
    operator fun invoke() {
        SpacerVertical8Dp()
    }
}
