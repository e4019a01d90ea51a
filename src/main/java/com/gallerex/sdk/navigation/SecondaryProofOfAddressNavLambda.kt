package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.proofofaddress.ProofOfAddressQualityCheckerView

/**
 * Destination content that renders the proof-of-address quality checker; the back stack entry p1
 * is never read.
 */
class SecondaryProofOfAddressNavLambda: Function3<NavBackStackEntry, Composer, Int, Unit> {
  override fun invoke(p1: NavBackStackEntry, p2: Composer, p3: Int) {
    if (isTraceInProgress()) {
      traceEventStart(640930081, p3, -1,
          "com.gallerex.sdk.navigation.ComposableSingletons\$SdkNavHostKt.lambda-42.<anonymous> (SdkNavHost.kt:160)")
    }
    ProofOfAddressQualityCheckerView(p2, 0)
    // Only emitted while tracing, so it pairs with the start event gated the same way.
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  companion object {
    public val instance: SecondaryProofOfAddressNavLambda = SecondaryProofOfAddressNavLambda()
  }
}
