/*
 * Turns a picked hour and minute into a time string via timeFormat, passes it to onTimeSelected,
 * then calls onDismiss with false.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import java.text.SimpleDateFormat
import java.util.Calendar

internal class TimeSelectionCallback(
    private val timeFormat: SimpleDateFormat,
    private val onTimeSelected: (String) -> Unit,
    private val onDismiss: (Boolean) -> Unit
) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        // The date, seconds and milliseconds stay at the current moment; only hour and minute are
        // replaced.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        val formatted = timeFormat.format(calendar.time)
        onTimeSelected(formatted)
        onDismiss(false)
    }
}
