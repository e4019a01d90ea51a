package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Confirm button of the date picker that handles date selection and formatting.
 *
 * Formats the selected date using the given date format and sends it to
 * both the callback and the text field state.
 */
@Composable
internal fun DatePickerConfirmButton(
    datePickerState: DatePickerState,
    dateFormat: SimpleDateFormat,
    onDateSelected: (String) -> Unit,
    onDismiss: (Boolean) -> Unit,
    textFieldState: MutableState<TextFieldValue>
) {
    // With no date selected, the click does nothing: the dialog stays open and no callback fires.
    TextButton(
        onClick = {
            datePickerState.selectedDateMillis?.let { millis ->
                val formattedDate = dateFormat.format(Date(millis))

                // Update the text field
                val newTextFieldValue = textFieldState.value.copy(
                    text = formattedDate,
                    selection = TextRange(formattedDate.length)
                )
                // Caret moves to the end of the new text, e.g. offset 10 for a 10-character date.
                textFieldState.value = newTextFieldValue

                // Report the formatted date
                onDateSelected(formattedDate)

                // Dismissal comes last, after the field and callback already hold the date.
                onDismiss(false)
            }
        },
        content = { OkButtonLabel(this) }
    )
}
