/*
 * Composable slot that renders SelfieVideoQualityCheckerView with no arguments.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.runtime.Composable

internal val SelfieVideoQualityCheckerRecomposeLambda: @Composable () -> Unit = {
  SelfieVideoQualityCheckerView()
}
