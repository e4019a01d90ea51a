/*
 * Navigation destination content that renders EnterOtpScreen and ignores the back stack entry it
 * receives.
 */
package com.gallerex.sdk.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gallerex.sdk.presentation.otp.EnterOtpScreen

object OtpScreenLambda : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        EnterOtpScreen()
    }
}
