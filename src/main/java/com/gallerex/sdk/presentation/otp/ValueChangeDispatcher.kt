package com.gallerex.sdk.presentation.otp

class ValueChangeDispatcher(
    private val onChange: OtpInputSetter,
    private val onComplete: OtpCodeSetter
) : (String) -> Unit {
    /**
     * Both callbacks get every value, change first, whether complete or not.
     */
    override fun invoke(value: String) {
        onChange.invoke(value)
        onComplete.invoke(value)
    }
}
