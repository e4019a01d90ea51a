/*
 * Puts a vertical spacer of four dp where this content is placed.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.composable.SpacerVertical4Dp

internal val DiskViewLambda4: @Composable () -> Unit = {
    SpacerVertical4Dp()
}
