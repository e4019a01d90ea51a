/*
 * Shows the proof-of-address quality checker view as a destination's content and ignores the back
 * stack entry it is given. The companion keeps one shared, stateless instance.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.proofofaddress.ProofOfAddressQualityCheckerView

class SecondaryProofOfAddressNavLambda: @Composable (NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(p1: NavBackStackEntry) {
    ProofOfAddressQualityCheckerView()
  }

  companion object {
    public val instance: SecondaryProofOfAddressNavLambda = SecondaryProofOfAddressNavLambda()
  }
}
