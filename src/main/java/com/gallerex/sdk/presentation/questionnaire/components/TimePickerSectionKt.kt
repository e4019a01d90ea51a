package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.presentation.theme.ThemeColors
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * A composable that displays the time selection button and manages the visibility of the time picker dialog.
 *
 * @param timeText The current selected time as a formatted string.
 * @param showDialog A boolean state indicating whether the time picker dialog is currently visible.
 * @param onShowDialogChange A callback to update the visibility state of the dialog.
 * @param formatter The date formatter used to parse and format the time.
 * @param onTimeSelected A callback invoked when a new time is selected, providing the formatted time string.
 */
@Composable
fun TimePickerSection(
    timeText: String,
    showDialog: Boolean,
    onShowDialogChange: (Boolean) -> Unit,
    formatter: SimpleDateFormat,
    onTimeSelected: (String) -> Unit
) {
    Button(
        modifier = Modifier.padding(end = 5.dp).semantics { testTag = "TimePickerButton" },
        onClick = remember(onShowDialogChange) { { onShowDialogChange(true) } },
        colors = ButtonDefaults.buttonColors(backgroundColor = ThemeColors.Sand, contentColor = Color.White),
        content = { Text(text = timeText) }
    )

    // Parsing and picker state exist only while the dialog is shown, so an unparseable time text
    // fails only when the dialog opens.
    if (showDialog) {
        // This is keyed on timeText, so the start time is recomputed only when the displayed text
        // changes.
        val currentTime = remember(timeText) {
            Calendar.getInstance().apply {
                // Any text other than exactly "Select Time" must parse with formatter, or parse
                // throws. The "Select Time" case starts the picker at 00:00.
                if (timeText != "Select Time") {
                    time = formatter.parse(timeText)!!
                } else {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                }
            }
        }

        // The hour and minute come from currentTime, so the picker opens on the last selected
        // time.
        val timePickerState = rememberTimePickerState(
            initialHour = currentTime.get(Calendar.HOUR_OF_DAY),
            initialMinute = currentTime.get(Calendar.MINUTE)
        )

        TimePickerDialog(
            onDismissRequest = remember(onShowDialogChange) { SetFalseLambda(onShowDialogChange) },
            onConfirm = TimeSelectionCallback(formatter, onTimeSelected, onShowDialogChange),
            dismissButton = null,
            bodyContent = timePickerState
        )
    }
}
