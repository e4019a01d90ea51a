/*
 * Composable slot that renders only SpacerVertical4Dp and nothing else.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.composable.SpacerVertical4Dp

internal val SelfieVideoQualityCheckerItemLambda2: @Composable () -> Unit = {
  SpacerVertical4Dp()
}
