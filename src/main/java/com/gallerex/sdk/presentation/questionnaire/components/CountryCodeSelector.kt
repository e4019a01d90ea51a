/*
 * Shows a full-height modal bottom sheet where the user picks a country code from the
 * CountryWithCountryCode enum, optionally filtered by name. CountryCodeBottomSheet holds all
 * state: the search text, the tentative selection and the error flag. It passes that state down
 * through CountryCodeContent to the header, search bar, error text and list, and the children
 * report changes back only through callbacks. The list rows come from QuestionnaireItemsBuilder,
 * which receives the select and validate callbacks. The validate action either raises the
 * mandatory error or hides the sheet, dismisses it and then reports the selection.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import kotlinx.coroutines.launch
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gallerex.sdk.R
import com.gallerex.sdk.common.data.CountryWithCountryCode
import com.gallerex.sdk.presentation.common.composable.CommonTitleText
import com.gallerex.sdk.presentation.common.composable.SmallBodyText
import com.gallerex.sdk.presentation.theme.themeColors
import java.util.EnumSet

@Composable
fun CountryCodeBottomSheet(
    countryCode: String?,
    mandatory: Boolean,
    dismissBottomSheet: () -> Unit,
    onCountryCodeSelected: (selectedCode: String) -> Unit
) {
    // A composition-bound scope is needed because the validate callback is a plain lambda, while
    // sheetState.hide() is a suspend call.
    val coroutineScope = rememberCoroutineScope()
    // With partial expansion skipped, the sheet opens straight to its full expanded state and has
    // no half-height stop.
    val skipPartiallyExpanded = true
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
    val isSystemInDarkTheme = isSystemInDarkTheme()
    // Despite its name, this flag controls only the mandatory error text, not the sheet's
    // visibility. It starts false, so no error appears until a confirm attempt fails.
    val countryCodeSheetState = remember { mutableStateOf(false) }
    val searchText = remember { mutableStateOf("") }
    // Because remember has no key, countryCode is read only on first composition. Later changes to
    // that parameter don't reset the selection while the sheet stays composed.
    val selectedCountryCode = remember { mutableStateOf(countryCode) }
    // A new set is built on every recomposition, and it iterates in enum declaration order.
    val countryValues = EnumSet.allOf(CountryWithCountryCode::class.java)
    // A swipe-down or outside tap only calls dismissBottomSheet. It skips validation, so no
    // selection is reported on that path.
    ModalBottomSheet(
        onDismissRequest = { dismissBottomSheet() },
        modifier = Modifier.fillMaxHeight(),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = if (isSystemInDarkTheme) Color.Black else Color.White
    ) {
        CountryCodeContent(
            searchText = searchText.value,
            onSearchTextChange = { searchText.value = it },
            mandatory = mandatory,
            showErrorMessage = countryCodeSheetState.value,
            countryCodeValues = countryValues,
            countryCode = selectedCountryCode.value.orEmpty(),
            selectCountryCode = { selectedCountryCode.value = it },
            isSystemInDarkTheme = isSystemInDarkTheme,
            validateAndShowSheet = {
                // A required selection without a code shows the error instead of closing the sheet
                if (mandatory && selectedCountryCode.value.isNullOrEmpty()) {
                    countryCodeSheetState.value = true
                } else {
                    // hide() suspends until the sheet has closed; the selection is reported after.
                    countryCodeSheetState.value = false
                    // The steps are ordered inside one coroutine. The sheet finishes hiding first,
                    // then the caller is told to dismiss, and only then is the code delivered.
                    coroutineScope.launch {
                        sheetState.hide()
                        dismissBottomSheet()
                        // let skips the callback when the selection is null, which can only happen
                        // here when the field is not mandatory. An empty string is still passed
                        // through in that case.
                        selectedCountryCode.value?.let(onCountryCodeSelected)
                    }
                }
            }
        )
    }
}

/** Closes the country-code sheet once a code is chosen, or shows why it can't close. */
typealias ValidateAndShowSheetAction = () -> Unit

@Composable
internal fun CountryCodeContent(
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    mandatory: Boolean,
    showErrorMessage: Boolean,
    countryCodeValues: EnumSet<CountryWithCountryCode>,
    countryCode: String,
    selectCountryCode: (String) -> Unit,
    isSystemInDarkTheme: Boolean,
    validateAndShowSheet: ValidateAndShowSheetAction
) {
    Column(verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = WindowInsets.navigationBars.asPaddingValues()
                    .calculateBottomPadding()
            )
            .background(if (isSystemInDarkTheme) Color.Black else Color.White)) {

        CountryCodeHeader(mandatory = mandatory)
        // The search bar appears only when the enum has more than 10 entries. With exactly 10 it
        // is hidden, searchText stays "", and the filter keeps every country.
        if (countryCodeValues.size > 10) {
            CountryCodeSearchBar(
                searchText = searchText,
                onSearchTextChange = onSearchTextChange
            )
        }
        // The error sits between the search bar and the list, so it stays visible while the list
        // scrolls.
        if (showErrorMessage) {
            ErrorText()
        }
        // weight(1f) gives the list whatever height remains after the header, search bar, error
        // text and spacer. This lets the list scroll inside the sheet instead of pushing content
        // past the navigation-bar padding.
        CountryCodeList(
            countryCodeValues = countryCodeValues,
            selectCountryCode = selectCountryCode,
            validateAndShowSheet = validateAndShowSheet,
            countryCode = countryCode,
            searchText = searchText,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(4.dp))

    }
}



@Composable
internal fun CountryCodeHeader(mandatory: Boolean) {
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        //Common Title Text
        CommonTitleText(
            text = "Select the Country Code",
            modifier = Modifier.padding(start = 5.dp)
        )
        // The red asterisk is the only visual cue that a selection is required before the sheet
        // can be confirmed.
        if (mandatory) {
            Text(
                text = "*",
                color = MaterialTheme.themeColors.required,
                style = MaterialTheme.typography.h4,
                modifier = Modifier.padding(5.dp, 0.dp, 0.dp, 0.dp)
            )
        }
    }
}

@Composable
private fun CountryCodeSearchBar(searchText: String, onSearchTextChange: (String) -> Unit) {
    // The field is fully controlled: it shows searchText and hands every edit to
    // onSearchTextChange, which writes the state held in CountryCodeBottomSheet.
    OutlinedTextField(
        value = searchText,
        onValueChange = onSearchTextChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp, 16.dp)
            .testTag("bottomSheetSearch"),
        textStyle = androidx.compose.ui.text.TextStyle(
            color = MaterialTheme.themeColors.text,
            fontSize = 16.sp,
            textAlign = TextAlign.Start
        ),
        label = {
            Text(
                text = stringResource(id = R.string.cc_questionnaire_common_search),
                style = androidx.compose.material3.MaterialTheme.typography.bodySmall
            )
        },
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null,
                tint = MaterialTheme.themeColors.text
            )
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            cursorColor = MaterialTheme.themeColors.primary,
            focusedBorderColor = MaterialTheme.themeColors.primary,
            unfocusedBorderColor = MaterialTheme.themeColors.text
        )
    )
}

@Composable
private fun ErrorText() {
    // The message is a hardcoded English prefix joined to a localized resource string.
    SmallBodyText(
        text = "Country code " +
                stringResource(id = R.string.cc_questionnaire_error_common_mandatory),
        modifier = Modifier.padding(5.dp, 5.dp),
        color = MaterialTheme.themeColors.error
    )
}

@Composable
private fun CountryCodeList(
    countryCodeValues: EnumSet<CountryWithCountryCode>,
    selectCountryCode: (String) -> Unit,
    validateAndShowSheet: ValidateAndShowSheetAction,
    countryCode: String,
    searchText: String,
    modifier: Modifier
) {
    // Filtering reruns on every recomposition of the list, including after each keystroke in the
    // search bar.
    val filteredCountries =
        getFilteredCountries(countryCodeValues, searchText)
    LazyColumn(modifier = modifier) {
        QuestionnaireItemsBuilder(filteredCountries, selectCountryCode, validateAndShowSheet, countryCode)
    }
}

@Composable
fun getFilteredCountries(
    countries: EnumSet<CountryWithCountryCode>,
    searchQuery: String
): List<CountryWithCountryCode> =
    countries.filter {
        // Names resolve through the current locale, so the search matches what the user sees. For
        // example, the query "IND" would match a resource text "India" because case is ignored.
        stringResource(id = it.nameResourceId)
            .contains(searchQuery, ignoreCase = true)
    }
