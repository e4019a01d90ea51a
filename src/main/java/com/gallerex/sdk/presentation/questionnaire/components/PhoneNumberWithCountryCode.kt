/*
 * Renders a questionnaire phone-number field: a bordered box holding a country-code picker beside
 * a numeric text field, with a header label above and a mandatory-field message below when isError
 * is set. Neither the text nor the code is stored here. Both arrive as parameters and every edit
 * is forwarded through onValueChange or updateCountryCode, so the caller must pass the new values
 * back in before the screen changes. CountryCodeSelectable turns the selected code string into a
 * display label. It shows CountryCodeBottomSheet while its own expanded flag is set and passes any
 * picked value up.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gallerex.sdk.R
import com.gallerex.sdk.data.remote.model.response.QuestionOptionsItem
import com.gallerex.sdk.presentation.common.composable.SmallBodyText
import com.gallerex.sdk.presentation.common.utils.CCDesign
import com.gallerex.sdk.presentation.theme.themeColors

@Composable
fun PhoneNumberWithCountryCode(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    countryCode: String,
    placeholder: String?,
    isRequired: Boolean,
    isError: Boolean,
    updateCountryCode: (String) -> Unit,
    onValueChange: (String) -> Unit
) {

    // This flag only affects the border colour. It is never handed to CountryCodeSelectable, which
    // keeps a separate expanded flag for its bottom sheet.
    var isExpanded = remember {
        mutableStateOf(false)
    }

    var isFocused by remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current



    // Order sets precedence: an error colour wins even while the field is focused or expanded, and
    // focus or expansion alone gives the primary colour.
    val borderColor = when {
        isError -> MaterialTheme.themeColors.error
        isFocused -> MaterialTheme.themeColors.primary
        isExpanded.value -> MaterialTheme.themeColors.primary
        else -> MaterialTheme.themeColors.textLowEmphasis
    }


    Column(modifier = modifier.fillMaxWidth()) {

        // A null placeholder is passed as an empty string, alongside a flag that is true only when
        // a placeholder was supplied.
        HeaderLabel(
            modifier = Modifier.semantics { heading() },
            title,
            placeholder ?: "",
            isRequired,
            placeholder != null,
            false
        )

        // Click, focus and focus tracking come before padding in the chain, so the 5dp top padding
        // is part of the touch area while the border and background are drawn inside it.
        Box(
            modifier = Modifier
                .clickable {
                    isExpanded.value = true
                }
                .focusable()
                .onFocusChanged { focusState ->
                    isFocused = focusState.isFocused
                    // hasFocus stays true while a child such as the text field holds focus.
                    // Expansion is therefore cleared only when focus leaves the whole box, not
                    // when it moves inside it.
                    if (!focusState.hasFocus) isExpanded.value = false
                }
                .padding(top = 5.dp)
                .border(
                    BorderStroke(1.dp, borderColor),
                    shape = CCDesign.shapes.medium
                )
                .background(
                    color = MaterialTheme.themeColors.background,
                    shape = CCDesign.shapes.medium
                ),
            contentAlignment = Alignment.TopStart,

            ) {

            // The caller's modifier is applied only to the outer Column.
            Row(
                modifier = Modifier
            ) {
                //Country code list
                CountryCodeSelectable(
                    modifier = Modifier
                        .weight(0.2f)
                        .align(Alignment.CenterVertically),
                    values = listOf(),
                    selectedValue = countryCode,
                    placeholder = placeholder,
                    backgroundColor = MaterialTheme.themeColors.background,
                    onSingleItemSelected = {
                        updateCountryCode.invoke(it)
                    }
                )

                // All of this field's own border colours are transparent, so only the surrounding
                // Box border is visible; the 0.2/0.8 weights give the code picker a fifth of the
                // row.
                OutlinedTextField(
                    value = text,
                    onValueChange = {
                        onValueChange.invoke(it)
                    },
                    modifier = Modifier
                        .weight(0.8f)
                        .semantics {
                            // The semantic description is set to the test tag constant, so tests
                            // can find the input by content description.
                            contentDescription = SINGLE_LINE_TEXT_INPUT_TAG
                        },
                    isError = isError,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(
                        onDone = { focusManager.clearFocus() }
                    ),
                    placeholder = { Text(text = "Phone number") },
                    textStyle = LocalTextStyle.current.copy(fontSize = 18.sp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        textColor = MaterialTheme.themeColors.textHighEmphasis,
                        cursorColor = MaterialTheme.themeColors.primary,
                        backgroundColor = MaterialTheme.themeColors.background,
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent,
                        disabledBorderColor = Color.Transparent,
                        errorBorderColor = Color.Transparent
                    )
                )
            }

        }

        // The message is the title followed by the shared mandatory string; for a title "Phone" it
        // reads "Phone" plus that resource text.
        if (isError) {
            SmallBodyText(
                modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp),
                text = "$title ${stringResource(id = R.string.cc_questionnaire_error_common_mandatory)}",
                color = MaterialTheme.themeColors.errorText
            )
        }
    }

}

/**
 * Shows the current selection as a fixed-height clickable row and opens CountryCodeBottomSheet
 * when the row or arrow is tapped.
 */
@Composable
fun CountryCodeSelectable(
    modifier: Modifier,
    values: List<QuestionOptionsItem>,
    selectedValue: String?,
    placeholder: String?,
    backgroundColor: Color,
    onSingleItemSelected: (String) -> Unit

) {

    // Local to this picker; it only controls whether the bottom sheet is composed.
    val expanded = remember { mutableStateOf(false) }
    // Keyed on selectedValue, so the set is rebuilt whenever the caller passes a new string. The
    // string is split on commas, e.g. "+1,+44" becomes {"+1", "+44"}, and null becomes an empty
    // set.
    val selectedItem by remember(key1 = selectedValue) {
        mutableStateOf(
            selectedValue?.let { it ->
                it.split(",").toSet()
            } ?: setOf()
        )
    }
    // Header rules: with nothing selected it shows "Select". With no option list, which is the
    // case when called from PhoneNumberWithCountryCode, it shows the first raw code, e.g. "+44".
    // Otherwise it shows the labels of the options whose value is selected, one per line, and
    // selected codes with no matching option are dropped.
    val headerValue = when {
        selectedItem.isEmpty() -> {
            "Select"
        }

        values.isEmpty() -> {
            selectedItem.firstOrNull() ?: ""
        }

        else -> {
            values.filter {
                selectedItem.contains(it.value)
            }.joinToString(separator = "\n") { it.label }
        }
    }



    // The 56dp height lines the picker up with the default outlined text field height beside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        verticalArrangement = Arrangement.Top
    ) {

        // Tapping anywhere on this row, like the arrow button below, only sets expanded; closing
        // is left to the sheet's dismiss callback.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxSize()
                .background(color = backgroundColor)
                .height(IntrinsicSize.Min)
                .clickable { expanded.value = true }
                .testTag("countryCodeRow")
        ) {
            // The 0.7 weight leaves the remaining 0.3 of the row to the arrow button.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(0.7f)
                    .fillMaxSize()
            ) {

                Text(
                    text = headerValue,
                    modifier = Modifier.padding(start = 5.dp).testTag("countryCodeDisplayText"),
                    color = MaterialTheme.themeColors.textHighEmphasis,
                    style = LocalTextStyle.current.copy(fontSize = 16.sp)
                )
            }

            IconButton(
                onClick = {
                   expanded.value = true
                },
                modifier = Modifier
                    .testTag("singleSelectIcon")
                    .weight(0.3f)
                    .size(16.dp),
            ) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = "Dropdown",
                    tint = MaterialTheme.themeColors.textMediumEmphasis
                )
            }


            // The sheet exists only while expanded is true, so dismissing removes it from
            // composition.
            if (expanded.value) {

                // The raw comma-separated selectedValue is passed to the sheet, not the parsed set
                // used for the header.
                CountryCodeBottomSheet(
                    selectedValue,
                    true,
                    {
                        // Only this dismiss callback resets expanded in this code.
                        expanded.value = false

                    },
                    {
                        // The selection lambda only forwards the value upward and does not change
                        // expanded here.
                        onSingleItemSelected(it)
                    }
                )

            }
        }
    }




}
