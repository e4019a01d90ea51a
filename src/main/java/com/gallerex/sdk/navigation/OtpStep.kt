/*
 * OTP route built from its own name and the provider's path suffix.
 */
package com.gallerex.sdk.navigation

object OtpStep : OtpNavigationRoute("otp_step" + OtpVersionHolder.getProvider().path)
