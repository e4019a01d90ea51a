package com.gallerex.sdk.presentation.otp

/**
 * The channel an OTP code is sent by: e-mail, or SMS to a phone.
 */
enum class OtpChannel { EMAIL, PHONE }
