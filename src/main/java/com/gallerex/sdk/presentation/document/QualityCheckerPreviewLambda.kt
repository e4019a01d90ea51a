/*
 * Composable lambda whose only content is a SpacerVertical4Dp call.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.composable.SpacerVertical4Dp

internal val QualityCheckerPreviewLambda: @Composable () -> Unit = {
    SpacerVertical4Dp()
}
