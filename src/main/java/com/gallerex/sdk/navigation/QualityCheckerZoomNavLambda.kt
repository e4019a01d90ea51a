/*
 * Shows the image quality checker zoom view as a destination's content and ignores the back stack
 * entry it is given. The companion holds one shared, stateless instance.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.common.qualitycheckerzoom.ImageQualityCheckerZoomView

class QualityCheckerZoomNavLambda: @Composable (NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(p1: NavBackStackEntry) {
    ImageQualityCheckerZoomView()
  }

  companion object {
    public val instance: QualityCheckerZoomNavLambda = QualityCheckerZoomNavLambda()
  }
}
