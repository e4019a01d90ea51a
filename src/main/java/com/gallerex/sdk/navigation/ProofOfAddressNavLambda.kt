package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.proofofaddress.ProofOfAddressScannerScreen

/**
 * Destination content that renders the proof-of-address scanner; the back stack entry p1 is never
 * read.
 */
class ProofOfAddressNavLambda: Function3<NavBackStackEntry, Composer, Int, Unit> {
  override fun invoke(p1: NavBackStackEntry, p2: Composer, p3: Int) {
    if (isTraceInProgress()) {
      traceEventStart(691410955, p3, -1,
          "com.gallerex.sdk.navigation.ComposableSingletons\$SdkNavHostKt.lambda-41.<anonymous> (SdkNavHost.kt:159)")
    }
    // The 0 passes no changed-state flags to the screen.
    ProofOfAddressScannerScreen(p2, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  companion object {
    public val instance: ProofOfAddressNavLambda = ProofOfAddressNavLambda()
  }
}
