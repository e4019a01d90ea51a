package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.common.qualitycheckerzoom.ImageQualityCheckerZoomView

/**
 * Destination content for the image quality zoom view; the back stack entry p1 is never read here.
 */
class QualityCheckerZoomNavLambda: Function3<NavBackStackEntry, Composer, Int, Unit> {
  override fun invoke(p1: NavBackStackEntry, p2: Composer, p3: Int) {
    if (isTraceInProgress()) {
      traceEventStart(833861282, p3, -1,
          "com.gallerex.sdk.navigation.ComposableSingletons\$SdkNavHostKt.lambda-43.<anonymous> (SdkNavHost.kt:161)")
    }
    // The 0 passes no changed-state flags to the view.
    ImageQualityCheckerZoomView(p2, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  companion object {
    public val instance: QualityCheckerZoomNavLambda = QualityCheckerZoomNavLambda()
  }
}
