/*
 * Emits nothing but SpacerVertical4Dp when the object is invoked as a composable.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.composable.SpacerVertical4Dp

internal object GuidanceSectionComposable {
    @Composable
    operator fun invoke() {
        SpacerVertical4Dp()
    }
}
