/*
 * A restart lambda that runs permissionDiskScreenView again using the changed flags captured when
 * it was created.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class PermissionSectionRecomposer(
  val changed: Int,
): Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, flags: Int) {
    permissionDiskScreenView(composer, updateChangedFlags(changed or 1))
  }

}
