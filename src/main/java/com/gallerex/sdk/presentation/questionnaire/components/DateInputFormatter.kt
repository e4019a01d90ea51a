package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.ranges.coerceAtMost

/**
 * A class used to handle date input from a TextField, inserting slashes
 * automatically (xx/xx/xxxx) as the user types numbers.
 *
 * It keeps the text field in that format and moves the cursor to the
 * matching position.
 *
 * @param onValueChange A callback function to notify the caller of the new formatted date string.
 * @param textState The mutable state holding the current [TextFieldValue] (text and cursor position).
 */
class DateInputFormatter(
    private val onValueChange: (String) -> Unit,
    private val textState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {

    /**
     * Non-digits, including typed slashes, are dropped and the slashes are rebuilt, so the cursor
     * always lands after the last digit wherever the edit happened. Pasted input keeps only its
     * first eight digits.
     */
    override fun invoke(newValue: TextFieldValue) {
        val newText: String = newValue.text

        // 1. Extract only the digits (up to a maximum of 8)
        val raw = newText.filter { it.isDigit() }.take(8)

        // 2. Format the raw digits into xx/xx/xxxx
        val formatted = StringBuilder().apply {
            // Append the first two digits
            append(raw.take(2))

            // Append / and the next two digits if applicable
            if (raw.length > 2) {
                append("/")
                // minOf keeps substring in range when only three digits exist. For example, raw
                // "123" gives "12/3" with the cursor at 4.
                append(raw.substring(2, minOf(4, raw.length)))
            }

            // Append / and the remaining digits if applicable
            if (raw.length > 4) {
                append("/")
                // The remaining digits are at most four. For example, "12345678" gives
                // "12/34/5678" with the cursor at 10.
                append(raw.substring(4))
            }
        }.toString()

        // 3. Calculate the new cursor position based on the raw input length,
        // adjusting for the added slashes.
        val newCursorPos = when (raw.length) {
            in 0..2 -> raw.length             // no slash yet
            in 3..4 -> raw.length + 1         // +1 for the first slash
            in 5..8 -> raw.length + 2         // +2 for two slashes
            else -> raw.length
        }

        // 4. Update the internal state with the formatted text and new selection/cursor
        textState.value = TextFieldValue(
            text = formatted,
            // Ensure the cursor position does not exceed the length of the new formatted string
            selection = TextRange(newCursorPos.coerceAtMost(formatted.length))
        )

        // 5. Notify the caller of the final formatted value
        onValueChange(formatted)
    }
}
