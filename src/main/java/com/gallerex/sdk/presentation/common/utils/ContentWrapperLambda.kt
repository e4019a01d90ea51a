/*
 * Holds two spacing sizes and, when invoked in composition, draws the controller's CCSpacer with
 * them as the first and second sizes.
 */
package com.gallerex.sdk.presentation.common.utils

import androidx.compose.runtime.Composable

class ContentWrapperLambda(
    private val controller: CCDesign,
    private val leadingContent: SpacingSize,
    private val trailingContent: SpacingSize
) {
    @Composable
    operator fun invoke() {
        controller.CCSpacer(
            spacingSize = leadingContent,
            secondSpacingSize = trailingContent,
        )
    }
}
