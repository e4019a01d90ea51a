package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.otp.OtpVerificationScreen

/**
 * Destination content for the OTP verification screen; the back stack entry p1 is never read.
 */
class OtpNavLambda: Function3<NavBackStackEntry, Composer, Int, Unit> {
  override fun invoke(p1: NavBackStackEntry, p2: Composer, p3: Int) {
    if (isTraceInProgress()) {
      traceEventStart(1412654885, p3, -1,
          "com.gallerex.sdk.navigation.ComposableSingletons\$SdkNavHostKt.lambda-46.<anonymous> (SdkNavHost.kt:165)")
    }
    // The screen's first argument is given as null, followed by the composer and no changed flags.
    OtpVerificationScreen.OTPVerification(null, p2, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  companion object {
    public val instance: OtpNavLambda = OtpNavLambda()
  }
}
