/*
 * A restart lambda that runs mainImage again using the changed flags captured when it was created;
 * the incoming flags go unused.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class PermissionRationaleRecomposer(
  val changed: Int,
): Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, flags: Int) {
    mainImage(composer, updateChangedFlags(changed or 1))
  }

}
