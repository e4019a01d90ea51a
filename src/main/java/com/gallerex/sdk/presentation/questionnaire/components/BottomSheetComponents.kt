/*
 * Shows a modal bottom sheet that lets the user pick one or more question options, with a confirm
 * path that can refuse an empty answer. BottomSheet owns the state: the current selection, the
 * search text and whether to show the mandatory error. It passes that state down to
 * BottomSheetContent as plain values and receives edits back through callbacks. BottomSheetContent
 * filters the options by the search text and lays out the header, error, list and button.
 * ItemsList rows and CircularCheckbox report new selections upward, and a single-select tap goes
 * straight to the confirm logic in BottomSheet.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import android.content.Context
import android.view.ViewConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gallerex.sdk.R
import com.gallerex.sdk.data.remote.model.response.QuestionOptionsItem
import com.gallerex.sdk.presentation.common.composable.SmallBodyText as ThemedText
import com.gallerex.sdk.presentation.common.composable.MainActionButton
import com.gallerex.sdk.presentation.common.utils.SpacingSize
import com.gallerex.sdk.presentation.theme.CheckboxCheckedColor
import com.gallerex.sdk.presentation.theme.CheckboxUncheckedColor
import com.gallerex.sdk.presentation.theme.appColors
import com.gallerex.sdk.presentation.theme.regularTextStyle
import com.gallerex.sdk.presentation.theme.boldTextStyle
import com.gallerex.sdk.utils.hasHardwareMenuKey
import kotlinx.coroutines.launch

/**
 * The dismissible flag also switches between single-select and multi-select. When dismissible is
 * true, the sheet holds one value and a tap confirms it; when false, it holds several values and
 * needs the Confirm button. onConfirmSelection receives the chosen option objects, not their value
 * strings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    values: List<QuestionOptionsItem>,
    title: String,
    description: String?,
    selectedValue: String?,
    dismissible: Boolean,
    required: Boolean,
    dismissBottomSheet: () -> Unit,
    onConfirmSelection: (
        values: List<QuestionOptionsItem>
    ) -> Unit,
){

    // The half-open state is skipped for long lists and for multi-select sheets. For example, 6
    // values, or any count with dismissible false, opens the sheet fully expanded.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = values.size > 5 || !dismissible
    )

    val context: Context = LocalContext.current

    // This is read once and kept across recompositions. It is passed down as `enabled` and only
    // picks the bottom padding.
    val hasMenuButton = remember { context.hasHardwareMenuKey() }

    // Set to true when a required sheet is confirmed with no selection, which makes
    // BottomSheetContent show the mandatory error.
    var showFilters = remember { mutableStateOf(false) }

    var searchText = remember { mutableStateOf("") }

    val coroutineScope = rememberCoroutineScope()

    // Seeds the selection once from selectedValue. Later changes to that parameter are not picked
    // up, because remember has no key.
    var selected = remember {
        mutableStateOf(
            selectedValue?.let {
                if (it.isNotEmpty()) {
                    if(dismissible) {
                        listOf(
                            it
                        )
                    } else {
                        // In multi-select, the stored string is read as comma-separated values.
                        // For example, "a,b" becomes ["a","b"]. In single-select, the same string
                        // stays one entry ["a,b"]. A null or empty string gives an empty list.
                        it.split(",")
                    }
                } else emptyList()
            } ?: emptyList()
        )
    }

    ModalBottomSheet(
        onDismissRequest = { dismissBottomSheet() },
        modifier = Modifier
            .let {
                // Five or fewer options wrap their height; more options fill the screen height.
                if (values.size <= 5) it.wrapContentHeight() else it.fillMaxHeight()
            }
            .testTag("bottomSheet"),
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        containerColor = MaterialTheme.appColors.sheetBackground
    ) {
        BottomSheetContent(
            title = title,
            description = description,
            items = values,
            selectedValues = selected.value,
            dismissible = dismissible,
            required = required,
            onSelect = { s -> selected.value = s },
            searchText = searchText.value,
            onSearch = { s -> searchText.value = s },
            enabled = hasMenuButton,
            showConfirm = showFilters.value,
            onConfirm = {
                if (required && selected.value.isEmpty()) {
                    // Confirming a required sheet with nothing chosen keeps the sheet open and
                    // only shows the error.
                    showFilters.value = true
                } else {
                    // The sheet is animated away first. invokeOnCompletion runs once the hide job
                    // ends, whether it finished or was cancelled, and only then dismisses and
                    // reports.
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        dismissBottomSheet()
                        // The result keeps the order of `values`, not the order of tapping, and
                        // ignores selected strings that match no option. For example, selection
                        // ["c","a"] over options a,b,c gives [a, c].
                        onConfirmSelection(
                            values.filter { selected.value.contains(it.value) },
                        )
                    }
                }
            },
        )
    }
}

/**
 * Lays out the header, the optional search field, the error line, the filtered option list and,
 * for multi-select, a Confirm button. It holds no state of its own: everything arrives as
 * parameters and edits leave through onSearch, onSelect and onConfirm.
 */
@Composable
fun BottomSheetContent(
    title: String,
    description: String?,
    items: List<QuestionOptionsItem>,
    selectedValues: List<String>,
    dismissible: Boolean,
    required: Boolean,
    searchText: String,
    enabled: Boolean,
    showConfirm: Boolean,
    onSearch: (String) -> Unit,
    onSelect: (List<String>) -> Unit,

    onConfirm: ConfirmSelectionLambda
){

    // The column only wraps its height for a short single-select list and otherwise fills the
    // height. The bottom padding is 48dp when `enabled` is true, otherwise the navigation bar
    // inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (items.size <= 5 && dismissible) Modifier.wrapContentHeight() else Modifier.fillMaxHeight())
            .verticalScroll(rememberScrollState())
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = if (enabled) 48.dp else WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            )
            .background(MaterialTheme.appColors.contentBackground)
    ) {

        BottomSheetHeader(
            title,
            description,
            required
        )

        // The search field appears only above 10 options. With 10 or fewer, the search text stays
        // as BottomSheet set it.
        if (items.size > 10){
            SearchBar(
                searchText,
                onSearch
            )
        }

        // Matching is a case-insensitive substring test on the label. For example, "ap" keeps
        // "Apple" and "Grape". An empty search text matches every label, so all options show.
        val filteredItems = items.filterTo(ArrayList()) { it.label.contains(searchText, ignoreCase = true) }


        if (showConfirm){
            // The message is the sheet title followed by the shared mandatory-field text.
            ErrorText(
                "$title ${stringResource(R.string.cc_questionnaire_error_common_mandatory)}"
            )
        }

        ItemsList(
            modifier = if (items.size <= 5 && dismissible) {
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            } else {
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            },
            items = filteredItems,
            selectedValues = selectedValues,
            singleSelect = dismissible,
            onSelectionChanged = onSelect,
            onDone = onConfirm
        )

        // Only multi-select sheets get a button, since single-select rows confirm on tap. The
        // button calls the same onConfirm, including the required check.
        if (!dismissible) {
            MainActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("bottomSheetConfirmButton"),
                buttonText = "Confirm",
                enabled = true,
                onClick = onConfirm
            )
        }

        Spacer(Modifier.height(4.dp))
    }
}

/**
 * Draws the title on one row with a red-style asterisk when the question is required, and puts the
 * description below it.
 */
@Composable
fun BottomSheetHeader(
    title: String,
    description: String?,
    required: Boolean
){
    Row(
        modifier = Modifier
            .wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,

        ) {
        Text(
            text = title,
            modifier = Modifier
                .testTag("bottomSheetTitle"),
            color = MaterialTheme.appColors.titleText,
            style = boldTextStyle(24.sp)
        )

        if(required){
            Text(
                text = "*",
                modifier = Modifier
                    .padding(start = 5.dp),
                color = MaterialTheme.appColors.requiredMarker,
                style = boldTextStyle(24.sp)
            )
        }

    }

    // Only null hides the description; an empty string still adds a Text with its top padding.
    if (description != null) {
        Text(
            text = description,
            modifier = Modifier
                .padding(top = 8.dp),
            color = MaterialTheme.appColors.descriptionText,
            style = regularTextStyle(16.sp)
        )
    }



}

/**
 * A full-width outlined search field whose text is hoisted: it shows `value` and reports every
 * edit through onValueChange without storing anything.
 */
@Composable
fun SearchBar(
    value: String,
    onValueChange: (String) -> Unit
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 16.dp
            )
            .testTag("bottomSheetSearch")
        ,
        textStyle =  TextStyle(
            color = MaterialTheme.appColors.bodyText,
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
        ),
        label = { Text(text = "Search") },
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null
            )
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            cursorColor = MaterialTheme.appColors.accent,
            focusedBorderColor = MaterialTheme.appColors.accent,
            unfocusedBorderColor = MaterialTheme.appColors.bodyText
        )
    )
}

/** What a sheet's Confirm does: report the selection, or show why it can't. */
typealias ConfirmSelectionLambda = () -> Unit

/** Whether the device has a hardware menu key. */
private fun Context.hasHardwareMenuKey(): Boolean = ViewConfiguration.get(this).hasPermanentMenuKey()

/**
 * Shows a message in the theme's error colour with 5dp padding on every side.
 */
@Composable
fun ErrorText(message: String){
    ThemedText(
        modifier = Modifier
            .padding(
                horizontal = 5.dp,
                vertical = 5.dp
            ),
        text = message,
        color = MaterialTheme.appColors.errorText
    )
}

/**
 * Draws one tappable row per option and turns taps into a new selection list, which it hands to
 * onSelectionChanged. It never changes selectedValues itself, so the rows only update once the
 * caller recomposes with the new list.
 */
@Composable
fun ItemsList(
    modifier: Modifier,

    items: ArrayList<QuestionOptionsItem>,
    selectedValues: List<String>,

    singleSelect: Boolean,

    onSelectionChanged: (List<String>) -> Unit,

    onDone: ConfirmSelectionLambda,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {

        Spacer(modifier = Modifier.height( 16.dp))

        items.forEach { item ->

            val spacingSize = SpacingSize.ExtraSmall

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12))
                    .background(MaterialTheme.appColors.optionBackground.copy(alpha = 0.2f))
                    .clickable {
                        // A single-select row confirms at once; a multi-select row toggles its value
                        if (singleSelect) {
                            // onSelectionChanged writes BottomSheet's state at once. That is why
                            // onDone, called next, already sees the tapped value and passes the
                            // required check.
                            onSelectionChanged(listOf(item.value))
                            onDone()
                        } else if (selectedValues.contains(item.value)) {
                            // Multi-select tap toggling works like this: with ["a"] selected,
                            // tapping "b" gives ["a","b"], then tapping "a" gives ["b"].
                            onSelectionChanged(selectedValues - item.value)
                        } else {
                            onSelectionChanged(selectedValues + item.value)
                        }
                    }
                    .padding(
                        horizontal = 8.dp,
                        vertical = 16.dp
                    )
                    .testTag("bottomSheetRow"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = item.label,
                    modifier = Modifier
                        .testTag("radio")
                        .weight(1f),
                    color = MaterialTheme.appColors.bodyText,
                )

                Spacer(modifier = Modifier.width(8.dp))



                // Checkboxes appear only in multi-select. Their toggle matches the row's toggle,
                // so either target gives the same list.
                if (!singleSelect) {
                    CircularCheckbox(
                        selectedValues.contains(item.value),
                        onCheckedChange = {
                            onSelectionChanged(
                                if (selectedValues.contains(item.value)) {
                                    selectedValues - item.value
                                } else {
                                    selectedValues + item.value
                                }
                            )
                        },
                        modifier = Modifier
                            .testTag("checkbox"),
                        checkedColor = CheckboxCheckedColor,
                        uncheckedColor = CheckboxUncheckedColor,
                        borderColor = MaterialTheme.appColors.sheetBackground
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                }

            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * A round toggle, filled with checkedColor or uncheckedColor according to `checked`. It shows a
 * check mark only when checked and calls onCheckedChange on tap, leaving the new state to the
 * caller.
 */
@Composable
fun CircularCheckbox(
    checked: Boolean,
    onCheckedChange: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    checkedColor: Color,
    uncheckedColor: Color,
    borderColor: Color
) {
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(if (checked) checkedColor else uncheckedColor)
            .clickable { onCheckedChange() },
        contentAlignment = Alignment.Center
    ) {
        if (checked) {
            // The mark is 60% of the circle, so the default 24dp gives 14.4dp. It is tinted with
            // borderColor.
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = "Checked",
                modifier = Modifier.size(size * 0.6f),
                tint = borderColor
            )
        }
    }
}
