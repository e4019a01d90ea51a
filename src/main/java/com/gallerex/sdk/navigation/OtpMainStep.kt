/*
 * OTP route whose pattern is its name plus the provider's path.
 */
package com.gallerex.sdk.navigation

object OtpMainStep : OtpNavigationRoute("otp_main_step" + OtpVersionHolder.getProvider().path)
