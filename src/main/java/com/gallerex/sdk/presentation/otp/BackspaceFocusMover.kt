/*
 * Key handler for the OTP field at index that, on Backspace in an already blank field, blanks the
 * previous field, reports the new code through onChange and moves focus back one field.
 */
package com.gallerex.sdk.presentation.otp

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class BackspaceFocusMover(
    private val index: Int,
    private val onChange: (String) -> Unit,
    private val focusRequesters: List<FocusRequester>,
    private val values: MutableState<List<String>>
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // A field holding the placeholder " " counts as empty after trim, so Backspace there is
        // consumed.
        val consume =
            keyEvent.type == KeyEventType.KeyDown &&
                keyEvent.key == Key.Backspace &&
                values.value[index].trim().isEmpty()
        if (consume) {
            // At index 0 the key is still consumed but nothing changes.
            if (index > 0) {
                val mutableList = values.value.toMutableList()
                mutableList[index - 1] = " "
                values.value = mutableList
                val otpCode = joinOtpDigits(values)
                onChange(otpCode)
                focusRequesters[index - 1].requestFocus()
            }
        }
        return consume
    }
}
