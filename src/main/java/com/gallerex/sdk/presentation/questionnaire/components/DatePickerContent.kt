/*
 * Renders a Material 3 DatePicker bound to a caller-owned DatePickerState, with each colour slot
 * mapped onto the SDK palette from MaterialTheme.current(). Because the class implements a
 * composable function type taking a ColumnScope, an instance can be passed directly wherever such
 * content is expected, such as a dialog body. The chosen date lives in the constructor's state, so
 * the caller reads it from that same object.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.theme.current

// Content of the date picker dialog, coloured from the SDK theme.
class DatePickerContent(private val state: DatePickerState) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Disabled day colours reuse their enabled counterparts at 0.38 alpha, and days inside a
        // selection range get background-coloured text on primary at 0.12 alpha, so selected and
        // in-range days share one hue.
        DatePicker(
            state = state,
            colors = DatePickerDefaults.colors(
                containerColor = MaterialTheme.current().surface,
                titleContentColor = MaterialTheme.current().primary,
                headlineContentColor = MaterialTheme.current().headlineText,
                weekdayContentColor = MaterialTheme.current().onSurface,
                subheadContentColor = MaterialTheme.current().subheadText,
                yearContentColor = MaterialTheme.current().onSurface,
                currentYearContentColor = MaterialTheme.current().highlight,
                selectedYearContentColor = MaterialTheme.current().background,
                selectedYearContainerColor = MaterialTheme.current().primary,
                dayContentColor = MaterialTheme.current().onSurface,
                disabledDayContentColor = MaterialTheme.current().onSurface.copy(alpha = 0.38f),
                selectedDayContentColor = MaterialTheme.current().background,
                disabledSelectedDayContentColor = MaterialTheme.current().background.copy(alpha = 0.38f),
                selectedDayContainerColor = MaterialTheme.current().primary,
                disabledSelectedDayContainerColor = MaterialTheme.current().primary.copy(alpha = 0.38f),
                todayContentColor = MaterialTheme.current().highlight,
                todayDateBorderColor = MaterialTheme.current().highlight,
                dayInSelectionRangeContentColor = MaterialTheme.current().background,
                dayInSelectionRangeContainerColor = MaterialTheme.current().primary.copy(alpha = 0.12f)
            )
        )
    }
}
