/*
 * Renders TimePickerDialog with do-nothing dismiss and confirm callbacks, no dismiss button and a
 * freshly remembered default time picker state. Because invoke is composable, it can only be
 * called from inside a composition.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable

object TimePickerDialogPreview {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        TimePickerDialog(
            onDismissRequest = EmptyUnitAction,
            onConfirm = NoOpIntPairLambda,
            dismissButton = null,
            bodyContent = rememberTimePickerState(),
        )
    }
}
