/*
 * Only when otp is non-null with exactly six characters, calls onOtpSet with otp, then onOtpValid
 * and onValidated with otpValue; otherwise nothing runs.
 */
package com.gallerex.sdk.presentation.otp

internal class OtpAutoSubmit(private val otp: String?, private val onOtpSet: (String) -> Unit,
    private val onOtpValid: (String) -> Unit, private val otpValue: String, private val onValidated: (String) -> Unit) {
    fun invoke() {
        if (otp != null && otp.isNotEmpty()) {
            if (otp.length == 6) {
                onOtpSet(otp)
                onOtpValid(otpValue)
                onValidated(otpValue)
            }
        }
    }
}
