/*
 * Text-change handler for one OTP field that writes typed, deleted or pasted digits into the
 * shared values list, reports the joined code through onChange and moves focus. A single digit
 * fills this field and advances focus, an empty value blanks it, and longer input spreads its
 * digits forward; onComplete fires once the joined code reaches length.
 */
package com.gallerex.sdk.presentation.otp

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class OtpInputChangeHandler(
    private val index: Int,
    private val onChange: (String) -> Unit,
    private val length: Int,
    private val focusRequesters: List<FocusRequester>,
    private val onComplete: (String) -> Unit,
    private val inputText: MutableState<String>,
    private val values: MutableState<List<String>>
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // The field's own text is cleared on every change, so the values list is the only record
        // of its digit.
        inputText.value = ""

        // A single non-digit character matches no branch and is dropped.
        when {
            newValue.length == 1 && newValue[0].isDigit() -> {
                val mutableList = values.value.toMutableList()
                mutableList[index] = newValue
                values.value = mutableList

                val otpCode = joinOtpDigits(values)
                onChange(otpCode)

                if (index < length - 1) {
                    focusRequesters[index + 1].requestFocus()
                }
                if (otpCode.length == length) onComplete?.invoke(otpCode)
            }

            newValue.isEmpty() -> {
                val mutableList = values.value.toMutableList()
                // A space, not an empty string, marks a blank slot; BackspaceFocusMover treats it
                // as empty after trim.
                mutableList[index] = " "
                values.value = mutableList
                val otpCode = joinOtpDigits(values)
                onChange(otpCode)
            }

            newValue.length > 1 -> {
                // Several characters at once: spread the digits over the following fields
                val digitsOnly = newValue.filter { it.isDigit() }
                if (digitsOnly.isNotEmpty()) {
                    val mutableList = values.value.toMutableList()
                    var currentIndex = index

                    // Digits past the last field are dropped: with length 6, index 4 and "1234",
                    // slots 4 and 5 are filled and focus goes to 5.
                    digitsOnly.forEach { digit ->
                        if (currentIndex < length) {
                            mutableList[currentIndex] = digit.toString()
                            currentIndex++
                        }
                    }

                    values.value = mutableList
                    val otpCode = joinOtpDigits(values)
                    onChange(otpCode)

                    // Focus the field after the inserted digits, or the last field
                    val nextFocusIndex = currentIndex.coerceAtMost(length - 1)
                    if (nextFocusIndex < length) {
                        focusRequesters[nextFocusIndex].requestFocus()
                    }

                    if (otpCode.length == length) onComplete?.invoke(otpCode)
                }
            }
        }
    }
}
