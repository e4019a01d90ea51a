/*
 * A Compose content lambda that draws the camera permission info row: one layered icon beside a
 * localized description.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView

object CameraPermissionInfoItemLambda : (Composer, Int) -> Unit {

  override operator fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // There is a single icon layer, and its second argument is null. The description string is
      // resolved through the same composer, so a locale or configuration change recomposes this
      // row.
      InfoItemView(
        iconLayerItems = listOf(IconLayerItem(R.drawable.permission_camera_info_item_icon, null)),
        descriptionText = stringResource(R.string.cc_permission_item_camera_info_text, composer, 0),
        composer,
        0,
      )
    }
  }
}
