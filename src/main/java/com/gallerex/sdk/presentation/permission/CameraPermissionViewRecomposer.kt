/*
 * A restart lambda that runs PermissionCameraScreenView again using the changed flags captured
 * when it was created.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CameraPermissionViewRecomposer(
  val changed: Int,
): Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, flags: Int) {
    // The incoming flags are ignored. The saved flags, with their lowest bit set, are passed
    // through updateChangedFlags.
    PermissionCameraScreenView(composer, updateChangedFlags(changed or 1))
  }

}
