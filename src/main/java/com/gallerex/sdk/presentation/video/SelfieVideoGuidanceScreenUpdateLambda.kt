/*
 * Composable slot that renders SelfieVideoCaptureGuidanceView with no arguments.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.runtime.Composable

internal val SelfieVideoGuidanceScreenUpdateLambda: @Composable () -> Unit = {
  SelfieVideoCaptureGuidanceView()
}
