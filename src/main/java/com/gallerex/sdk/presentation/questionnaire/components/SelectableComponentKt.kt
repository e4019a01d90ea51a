/*
 * Renders a questionnaire choice field as a bordered, clickable row that shows the chosen option
 * labels and opens a bottom sheet for picking. The comma-separated selectedValues string is parsed
 * into a set, which drives the displayed text. A local openBottomSheet flag decides whether a
 * sheet is composed. With an empty options list the country code sheet is used; otherwise the
 * general sheet reports the confirmed option values through a lambda built from singleSelect and
 * both callbacks. An error message follows the field when isError is set.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import com.gallerex.sdk.presentation.common.composable.SmallBodyText

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gallerex.sdk.R
import com.gallerex.sdk.data.remote.model.response.QuestionOptionsItem
import com.gallerex.sdk.presentation.common.utils.CCDesign
import com.gallerex.sdk.presentation.theme.customColors

@Composable
fun Selectable(
    modifier: Modifier,
    values: List<QuestionOptionsItem>,
    selectedValues: String?,
    label: String,
    singleSelect: Boolean,
    readOnly: Boolean,
    placeholder: String?,
    isError: Boolean,
    dropdownColor: Color,
    onCheckedChanged: (Set<String>) -> Unit,
    onSingleItemSelected: (String) -> Unit,
) {
    val colors = MaterialTheme.customColors
    // Local to this composition, so the sheet starts closed and is opened only by tapping the row
    // or the icon.
    val openBottomSheet = remember { mutableStateOf(false) }
    // Keyed on selectedValues so the set is re-parsed when the incoming string changes. "a,b"
    // gives {"a","b"} and null gives an empty set. An empty string also gives an empty set.
    val selectedItems = remember(selectedValues) {
        // Split is not trimmed, so "a, b" yields "a" and " b", and " b" will not match an option
        // value of "b".
        mutableStateOf(
            selectedValues?.takeIf { it.isNotEmpty() }?.split(",")?.toSet() ?: emptySet()
        )
    }
    // Labels follow the order of values, not the selection order: with options (a,"Apple") and
    // (b,"Banana") and selectedValues "b,a", the text is "Apple\nBanana". Selected values matching
    // no option give an empty text. With no options, the first raw selected string is shown, as in
    // the country code case.
    val selectedValueText =
        when {
            selectedItems.value.isEmpty() -> "Select"
            values.isEmpty() -> selectedItems.value.firstOrNull() ?: ""
            else -> values
                .filter { it.value in selectedItems.value }
                .joinToString("\n", transform = OptionLabelSelector)
        }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),)
    {
        // The header is skipped both when there is no placeholder and for the "Country Code"
        // field, and its test tag reflects the selection mode.
        if (placeholder != null && label != "Country Code") {
            HeaderLabel(
                modifier = Modifier
                    .testTag(
                        tag = if (singleSelect) "singleSelect" else "multiSelect"
                    ),
                label,
                placeholder,
                readOnly,
                true,
                false
            )
        }

        // The border switches to the error colour while isError is true; the error message below
        // is driven by the same flag.
        val borderColor = if (isError) colors.errorBorder else colors.inputBorder
        // The whole row is clickable, so tapping anywhere on the field opens the sheet, not only
        // the icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    1.dp,
                    borderColor,
                    CCDesign.shapes.medium,
                )
                .heightIn(min = 56.dp)
                .background(
                    colors.inputBackground,
                    shape = CCDesign.shapes.medium
                ).clickable { openBottomSheet.value = true },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The text area takes weight 0.8 against the icon's 0.2, so it gets about four fifths
            // of the row width.
            Row(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(0.8F)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = selectedValueText,
                    color = colors.inputText,
                    style = LocalTextStyle.current.copy(
                        fontSize = 16.sp
                    ),
                    modifier = if (!readOnly) Modifier.weight(1F).padding(start = 5.dp)
                        else Modifier.padding(start = 5.dp)
                )
            }

            // The icon opens the same sheet as the row, and its content comes from a lambda built
            // from the label.
            IconButton(
                modifier = Modifier
                    .testTag(
                        tag = if (singleSelect) "singleSelectIcon" else "multiSelectIcon"
                    ).weight(0.2F),
                onClick = { openBottomSheet.value = true },
                content = { ChevronIconLambda(label)() },
            )
        }
        if (openBottomSheet.value) {
            // An empty options list is treated as a country code field, and the raw selectedValues
            // string is passed as the current code.
            if (values.isEmpty()) {
                CountryCodeBottomSheet(
                    countryCode = selectedValues,
                    mandatory = readOnly,
                    dismissBottomSheet = { openBottomSheet.value = false },
                    onCountryCodeSelected = remember(onSingleItemSelected) {
                        CountryCodeSelectedLambda(
                            onSingleItemSelected
                        )
                    },
                )
            } else {
                BottomSheet(
                    values = values,
                    title = label,
                    description = placeholder,
                    selectedValue = selectedValues,
                    dismissible = singleSelect,
                    required = readOnly,
                    dismissBottomSheet = remember { CloseMenuLambda(openBottomSheet) },
                    onConfirmSelection = remember(singleSelect, onSingleItemSelected, onCheckedChanged) {
                        val onValues = MultiSelectValueLambda(
                            singleSelect = singleSelect,
                            onSingleSelected = onSingleItemSelected,
                            onMultiSelected = onCheckedChanged
                        )
                        val report: (List<QuestionOptionsItem>) -> Unit = { items -> onValues(items.map { it.value }) }
                        report
                    },
                )
            }

        }
    }
    // The message resource is chosen by selection mode and the field label is appended after a
    // space.
    if (isError) {
        SmallBodyText(
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp),
            text = if (singleSelect) stringResource(R.string.cc_questionnaire_error_single_choice) + " " + label
                    else stringResource(R.string.cc_questionnaire_error_multiple_choice) + " " + label,
            color = colors.errorText,
        )
    }
}
