/*
 * Shows the OTP verification screen as a destination's content and ignores the back stack entry.
 * The companion keeps one shared, stateless instance.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.otp.OtpVerificationScreen

class OtpNavLambda: @Composable (NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(p1: NavBackStackEntry) {
    OtpVerificationScreen.OTPVerification()
  }

  companion object {
    public val instance: OtpNavLambda = OtpNavLambda()
  }
}
