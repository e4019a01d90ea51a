/*
 * Autofill result handler that collects digits across calls in a shared buffer and, once the
 * buffer reaches length, spreads it into the fields through fillFromPastedText and then empties
 * it.
 */
package com.gallerex.sdk.presentation.otp

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class OtpFilledHandler(
    private val length: Int,
    private val buffer: MutableState<String>,
    private val onChange: (String) -> Unit,
    private val onComplete: (String) -> Unit,
    private val focusRequesters: List<FocusRequester>,
    private val values: MutableState<List<String>>
) : (String) -> Unit {

    fun appendDigits(filled: String) {
        // Only digits are allowed in OTP
        val digitsOnly = filled.filter { it.isDigit() }
        buffer.value += digitsOnly
        // The whole buffer is passed even when it is longer: with length 6, "123" followed by
        // "4567" sends "1234567".
        if (buffer.value.length >= length) {
            // Fill all fields with the buffered digits
            fillFromPastedText(length, onChange, onComplete, focusRequesters, values, buffer.value)
            // Clear staging buffer
            buffer.value = ""
        }
    }

    override fun invoke(filled: String) {
        appendDigits(filled)
    }
}
