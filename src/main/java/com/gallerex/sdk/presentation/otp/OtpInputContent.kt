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
    private val onValueChange: OtpInputSetter,
    private val onComplete: OtpCodeSetter,
    private val onDone: OtpLengthValidator,
    private val onSubmit: ResendCodeAction
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Parameter names differ between layers: hint becomes prefix, style becomes channel,
        // onDone becomes onFinished.
        EnterOtpScreenContent(
            otpValue = value,
            label = label,
            isEnabled = enabled,
            channel = style,
            errorText = errorText,
            helperText = helperText,
            prefix = hint,
            readOnly = readOnly,
            onValueChange = onValueChange,
            onComplete = onComplete,
            onFinished = onDone,
            onSubmit = onSubmit
        )
    }
}
