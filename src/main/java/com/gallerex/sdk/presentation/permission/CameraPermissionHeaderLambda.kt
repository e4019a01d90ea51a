/*
 * A column-scoped Compose content lambda that draws the camera permission header. It skips its
 * group when the changed flags and the composer allow it.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

object CameraPermissionHeaderLambda : (ColumnScope, Composer, Int) -> Unit {

  override operator fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
    // This uses a different mask and target than the two-argument lambdas because this lambda also
    // receives a ColumnScope.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      PermissionCameraHeader(composer, 0)
    }
  }
}
