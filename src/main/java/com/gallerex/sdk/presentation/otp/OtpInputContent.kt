package com.gallerex.sdk.presentation.otp

import androidx.compose.runtime.Composable

/**
 * Bundles every screen argument so the whole screen can be handed around as one composable lambda.
 */
class OtpInputContent(
    private val value: String,
    private val label: String,
    private val enabled: Boolean,
    private val style: OtpChannel,
    private val errorText: String,
    private val helperText: String,
    private val hint: String,
    private val readOnly: Boolean,
    private val onValueChange: (String) -> Unit,
    private val onComplete: (String) -> Unit,
    private val onDone: (String) -> Unit,
    private val onSubmit: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Parameter names differ between layers, the order is the same: value becomes userInput,
        // label otp, enabled error, hint receivedOtp, readOnly canResend, onDone onSubmit.
        EnterOtpScreenContent(
            userInput = value,
            otp = label,
            error = enabled,
            channel = style,
            submitError = errorText,
            timerText = helperText,
            receivedOtp = hint,
            canResend = readOnly,
            updateOtp = onValueChange,
            onOtpChange = onComplete,
            onSubmit = onDone,
            onResendCodeClick = onSubmit
        )
    }
}
