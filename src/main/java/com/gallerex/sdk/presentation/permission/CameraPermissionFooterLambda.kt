/*
 * A Compose content lambda that draws a 4 dp vertical spacer, or skips its group when Compose
 * reports it can skip.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.runtime.Composer

import com.gallerex.sdk.presentation.common.composable.SpacerVertical4Dp

object CameraPermissionFooterLambda : (Composer, Int) -> Unit {

  override operator fun invoke(composer: Composer, changed: Int) {
    // Skip the group only when the changed flags match this pattern and the composer is already
    // skipping; otherwise draw the spacer again.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      SpacerVertical4Dp(composer, 0)
    }
  }
}
