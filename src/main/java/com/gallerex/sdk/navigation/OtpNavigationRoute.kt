package com.gallerex.sdk.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import kotlinx.serialization.json.Json

/**
 * Every OTP dialog offers only the close action.
 */
abstract class OtpNavigationRoute(route: String) : DialogRoute(
    route,
    listOf(
        DialogActions.close
    ),
) {
    /**
     * Navigate to OTP screen with provided data as navigation data(argument)
     * @param navHostController Provide navigation controller
     * @param otpNavigationData Provide OTP data
     */
    fun navigateToOtp(navHostController: NavHostController, otpNavigationData: OTPNavigationData) {
        // The URI-encoded JSON text replaces the literal, case-sensitive {nav_data} placeholder; a route
        // without it is navigated to unchanged.
        with(Json.encodeToString(OTPNavigationData.serializer(), otpNavigationData)) {
            navHostController.navigate(
                route.replace("{nav_data}", Uri.encode(this), false),
            )
        }
    }
}
