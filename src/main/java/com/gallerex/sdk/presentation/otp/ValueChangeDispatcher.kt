/*
 * Forwards each value to onChange first, then to onComplete, with the same string.
 */
package com.gallerex.sdk.presentation.otp

class ValueChangeDispatcher(
    private val onChange: (String) -> Unit,
    private val onComplete: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onChange.invoke(value)
        onComplete.invoke(value)
    }
}
