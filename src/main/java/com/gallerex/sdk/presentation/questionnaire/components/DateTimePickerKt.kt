/*
 * Renders a questionnaire date field, optionally followed by a time field, inside a rose-coloured
 * rounded box, with an optional header above and an error line below. Dialog visibility and the
 * chosen date and time live in remembered local state. DatePickerSection and TimePickerSection
 * receive the current values plus setters and report picks back through lambdas. Those lambdas
 * update local state first and then notify the parent, so each callback sees the new value.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.composable.SmallBodyText
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.utils.CCDesign
import com.gallerex.sdk.presentation.theme.ThemeColors
import com.gallerex.sdk.presentation.theme.customColors
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Composable
internal fun DateTimePicker(
    headerText: String,
    description: String?,
    isRequired: Boolean,
    requireTime: Boolean,
    hasError: Boolean,
    selectedDate: String,
    onDateValueChange: (String) -> Unit,
    onTimeValueChange: (String) -> Unit,
) {
    val dateFormat = remember {
        SimpleDateFormat("d MMM yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
    // The time picker gets this 12-hour pattern with an AM/PM marker, and remember keeps one
    // instance across recompositions.
    val timeFormat = remember { SimpleDateFormat("hh:mm a", Locale.getDefault()) }

    val showDialog = remember { mutableStateOf(false) }
    val showTimeDialog = remember { mutableStateOf(false) }
    // remember has no key, so this holds the first selectedDate; a later selectedDate from the
    // caller does not replace what is shown.
    var date by remember { mutableStateOf(selectedDate) }
    // This placeholder text is passed to the time section until the user picks a time.
    var time by remember { mutableStateOf("Select Time") }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 44.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header, with its tooltip, is shown only when description has visible text, so a null
        // or blank description also hides the header text.
        if (!description.isNullOrBlank()) {
            HeaderLabel(
                Modifier.semantics { heading() },
                text = headerText,
                tooltipText = description,
                isRequired,
                hasTooltip = true,
                false,
            )
        }
        Column(
            modifier = Modifier
                .background(ThemeColors.Rose, shape = CCDesign.shapes.medium)
                .fillMaxWidth()
                .defaultMinSize(minHeight = 44.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The section opens and closes its dialog by writing showDialog through
            // onShowDialogChange, and the new value triggers recomposition here.
            DatePickerSection(
                date,
                showDialog.value,
                hasError,
                onShowDialogChange = { showDialog.value = it },
                onDateSelected = {
                    date = it
                    onDateValueChange(date)
                },
            )

            // The time section appears only when requireTime is true, with an 8 dp gap below the
            // date section.
            if (requireTime) {
                Spacer(modifier = Modifier.height(8.dp))
                // The combined string uses the date held at the moment of the time pick: with date
                // D and a pick of "10:30 AM", the parent receives "D 10:30 AM". Changing the date
                // afterwards does not send the time again.
                TimePickerSection(
                    time,
                    showTimeDialog.value,
                    onShowDialogChange = { showTimeDialog.value = it },
                    timeFormat,
                    onTimeSelected = {
                        time = it
                        // The time is reported together with the chosen date
                        onTimeValueChange("$date $time")
                    }
                )
            }
        }

        // The message starts with "Correct ", then the header, then the localized mandatory-field
        // text, so an empty headerText leaves just "Correct " before it.
        if (hasError) {
            SmallBodyText(
                modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp),
                text = "Correct $headerText " + stringResource(R.string.cc_questionnaire_error_common_mandatory),
                color = MaterialTheme.customColors.errorColor,
            )
        }
    }
}
