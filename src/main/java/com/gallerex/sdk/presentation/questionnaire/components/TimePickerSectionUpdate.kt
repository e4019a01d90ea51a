package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.Composable
import java.text.SimpleDateFormat

/**
 * A wrapper that holds the parameters of a time picker section and composes
 * [TimePickerSection] with them when [invoke] is called within a Compose context.
 *
 * @property timeText The current text of the time selection.
 * @property showDialog A boolean controlling whether the time picker dialog is visible.
 * @property onShowDialogChange Callback to notify when the dialog visibility changes.
 * @property formatter The [SimpleDateFormat] used to parse and format the time value.
 * @property onTimeSelected Callback to receive the selected time string.
 */
class TimePickerSectionUpdate(
    private val timeText: String,
    private val showDialog: Boolean,
    private val onShowDialogChange: (Boolean) -> Unit,
    private val formatter: SimpleDateFormat,
    private val onTimeSelected: (String) -> Unit
) {
    /**
     * Composes the time picker section with the stored parameters.
     */
    @Composable
    operator fun invoke() {
        // The values are fixed when this object is built. A changed time text or dialog visibility
        // needs a new instance, and invoke only recomposes with the stored values. All five types
        // differ, so a reordered argument fails to compile.
        TimePickerSection(
            timeText,
            showDialog,
            onShowDialogChange,
            formatter,
            onTimeSelected
        )
    }
}
