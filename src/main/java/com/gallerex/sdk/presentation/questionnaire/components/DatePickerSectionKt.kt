/*
 * Renders a date entry field in DD/MM/YYYY form that can be typed into or filled from a Material 3
 * date picker dialog. The field's text lives in local remembered state, while showDialog and
 * onShowDialogChange let the caller control whether the dialog is open. Typed edits go through
 * DateInputFormatter and confirmed picks go through DatePickerConfirmButton, and both receive the
 * same text state and onDateSelected callback. When the dialog opens, the current text is parsed
 * to preselect that day in the picker.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import com.gallerex.sdk.presentation.common.utils.CCDesign
import com.gallerex.sdk.presentation.theme.ThemeColors2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerSection(
    dateText: String,
    showDialog: Boolean,
    isError: Boolean,
    onShowDialogChange: (Boolean) -> Unit,
    onDateSelected: (String) -> Unit,
) {
    // Remembered so one formatter is reused across recompositions. Strict, non-lenient parsing
    // rejects impossible dates such as 31/02/2024 instead of rolling them over into March.
    val dateFormat = remember {
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply {
            isLenient = false
            // Dates are parsed in UTC
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    // Seeded only on first composition, because remember has no key here, so later changes to
    // dateText do not replace the text. The sentinel "Select a date" becomes an empty field so the
    // placeholder shows instead.
    val textFieldState = remember {
        mutableStateOf(
            TextFieldValue(
                text = if (dateText == "Select a date") "" else dateText,
            ),
        )
    }
    val focusManager = LocalFocusManager.current

    OutlinedTextField(
        value = textFieldState.value,
        onValueChange =
        remember(onDateSelected) {
            // Keyed on onDateSelected, so the formatter is rebuilt only when that callback changes
            // and the same instance is kept across other recompositions.
            DateInputFormatter(onDateSelected, textFieldState)
        },
        modifier =
        Modifier
            .fillMaxWidth()
            .testTag("DateTextField")
            .semantics(mergeDescendants = false) {
                // With mergeDescendants = false, the field's child semantics nodes stay separate
                // rather than being merged into one.
                DateFieldSemantics(this)
            },
        enabled = true,
        textStyle = LocalTextStyle.current.copy(fontSize = 18.sp),
        placeholder = {
            DateFieldPlaceholder()
        },
        trailingIcon = {
            CalendarIconButton(onShowDialogChange)
        },
        isError = isError,
        keyboardOptions =
        KeyboardOptions(
            keyboardType = KeyboardType.Number,
        ),
        keyboardActions =
        KeyboardActions(
            onDone = ClearFocusOnDone(focusManager),
        ),
        singleLine = true,
        shape = CCDesign.shapes.medium,
        colors =
        TextFieldDefaults.outlinedTextFieldColors(
            textColor = ThemeColors2.themeColors(MaterialTheme).contentColor,
            backgroundColor = ThemeColors2.themeColors(MaterialTheme).surfaceColor,
            cursorColor = ThemeColors2.themeColors(MaterialTheme).focusColor,
            focusedBorderColor = ThemeColors2.themeColors(MaterialTheme).focusColor,
            unfocusedBorderColor = ThemeColors2.themeColors(MaterialTheme).borderColor,
            disabledBorderColor = ThemeColors2.themeColors(MaterialTheme).borderColor,
            errorBorderColor = ThemeColors2.themeColors(MaterialTheme).errorColor,
        ),
    )

    // The dialog and its picker state are composed only while showDialog is true, so the picker
    // state is created again each time the dialog opens.
    if (showDialog) {
        // Preselects a day only when the text matches dd/dd/dddd and also parses. For example,
        // "05/03/2024" yields midnight UTC on 5 March 2024. "31/02/2024" throws under strict
        // parsing and "05/03/1899" falls outside the year range; both give null, so the picker
        // opens with nothing selected.
        val initialDateMillis =
            if (textFieldState.value.text.matches(Regex("\\d{2}/\\d{2}/\\d{4}"))) {
                try {
                    val date = dateFormat.parse(textFieldState.value.text)
                    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    calendar.time = date
                    val year = calendar.get(Calendar.YEAR)
                    // until excludes 2101, so the accepted years are 1900 through 2100 inclusive.
                    if (year in 1900 until 2101) {
                        // Start of the day in UTC
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MILLISECOND, 0)
                        calendar.timeInMillis
                    } else {
                        null // Invalid year
                    }
                } catch (e: Exception) {
                    null // Invalid date
                }
            } else {
                null
            }

        // The picker keeps its own selection while the dialog is open. DatePickerConfirmButton
        // reads that selection together with the shared formatter and text state.
        val datePickerState =
            rememberDatePickerState(initialSelectedDateMillis = initialDateMillis)

        DatePickerDialog(
            onDismissRequest =
            remember(onShowDialogChange) {
                // Keyed on onShowDialogChange, so the dismiss action is rebuilt only when that
                // callback changes.
                DismissResultAction(onShowDialogChange)
            },
            confirmButton = {
                DatePickerConfirmButton(
                    datePickerState = datePickerState,
                    dateFormat = dateFormat,
                    onDateSelected = onDateSelected,
                    onDismiss = onShowDialogChange,
                    textFieldState = textFieldState,
                )
            },
            modifier =
            Modifier.semantics(mergeDescendants = false) {
                DatePickerDialogSemantics(this)
            },
            dismissButton = {
                DismissButtonContent(
                    onDismiss = onShowDialogChange,
                )
            },
            colors =
            DatePickerDefaults.colors(
                containerColor = ThemeColors2.themeColors(MaterialTheme).surfaceColor,
            ),
            content = {
                DatePickerContent(state = datePickerState)(this)
            },
        )
    }
}

/** The date format the field expects, shown while it is empty. */
@Composable
private fun DateFieldPlaceholder() = Text(text = "DD/MM/YYYY")
