/*
 * Shows a time picker in a dialog. TimePickerDialog wraps the content class in a rounded surface,
 * and the content draws the picker above Cancel and OK buttons. The caller owns the picker state,
 * and this code only reads it when OK is pressed.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
class TimePickerDialogContent(
    private val modifier: Modifier,
    private val state: TimePickerState,
    private val onDismiss: Function0<Unit>,
    private val onConfirm: Function2<Int, Int, Unit>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TimePicker(state = state)
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Cancel only dismisses; nothing is reported to onConfirm.
                TextButton(
                    onClick = onDismiss,
                    content = { CancelButtonLabel(this) },
                )
                // Hour and minute are read when OK is pressed, so the picker's current value is
                // reported, for example 14 and 30 for half past two in the afternoon. onDismiss
                // runs only after onConfirm.
                TextButton(
                    onClick = {
                        onConfirm(
                            state.hour,
                            state.minute,
                        )
                        onDismiss()
                    },
                    content = { OkButtonLabel(this) },
                )
            }
        }
    }
}

/** The time picker in a dialog, above its dismiss and confirm buttons. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TimePickerDialog(
    onDismissRequest: () -> Unit,
    onConfirm: (Int, Int) -> Unit,
    dismissButton: (@Composable () -> Unit)?,
    bodyContent: TimePickerState,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            // The dialog's dismiss request also serves as the Cancel action and as the step after
            // confirming, so every exit goes through one callback.
            TimePickerDialogContent(Modifier, bodyContent, onDismissRequest, onConfirm)()
        }
    }
}
