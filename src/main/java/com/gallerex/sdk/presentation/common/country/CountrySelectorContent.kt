/*
 * Shows a searchable country picker: a search field holds the query in remembered state, and a
 * lazy list shows the sorted country items that match the trimmed query. Above the first matching
 * row it can add a block with the suggested country, a divider and a list title. Each tap, whether
 * on the suggestion or on a row, reports the chosen country by calling onAction with
 * CountrySelected. No selection state is kept here; the caller decides what happens after a tap.
 */
package com.gallerex.sdk.presentation.common.country

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gallerex.sdk.R
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.toListItem
import com.gallerex.sdk.presentation.common.composable.ItemText
import com.gallerex.sdk.presentation.common.composable.SectionText
import com.gallerex.sdk.presentation.common.composable.SpacerVertical16Dp
import com.gallerex.sdk.presentation.theme.extendedColors

/**
 * The state supplies both the full country list and the suggested country; only CountrySelected
 * actions are ever sent through onAction.
 */
@Composable
internal fun CountrySelectorContent(
    state: CountrySelectorData,
    onAction: (CountryState) -> Unit
) {
    run {
        // The query starts empty and lives only as long as this composable stays in composition.
        val searchQuery = remember { mutableStateOf("") }
        // The list is rebuilt and re-sorted, using the items' own ordering, each time this
        // function recomposes, including on every keystroke, since the query is read here.
        val countryItems = state.countryList.map { it.toListItem() }.sorted()
        // The suggested item is built even when the suggested country is UNSPECIFIED; the check at
        // the first row decides whether it is shown.
        val suggestedItem = state.suggestedCountry.toListItem()
        Column(modifier = Modifier.fillMaxSize()) {
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth().testTag("countrySelectorSearchField"),
                value = searchQuery.value,
                shape = MaterialTheme.shapes.medium,
                textStyle = LocalTextStyle.current.copy(fontSize = 18.sp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    backgroundColor = MaterialTheme.extendedColors.inputBackground,
                    focusedBorderColor = MaterialTheme.extendedColors.inputFocused,
                    unfocusedBorderColor = MaterialTheme.extendedColors.inputBorder,
                    disabledBorderColor = MaterialTheme.extendedColors.inputBorder,
                    errorBorderColor = MaterialTheme.extendedColors.error,
                    cursorColor = MaterialTheme.extendedColors.inputFocused,
                    textColor = MaterialTheme.extendedColors.inputText
                ),
                onValueChange = { searchQuery.value = it },
                placeholder = { Text(stringResource(android.R.string.search_go)) },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                singleLine = true
            )
            SpacerVertical16Dp()
            LazyColumn(modifier = Modifier.padding(bottom = 16.dp)) {
                // The query is trimmed first, so "  fr " is matched as "fr"; the filtered list is
                // computed again on each change to the query.
                val filteredItems = countryItems.filter { it.matchesFilter(searchQuery.value.trim()) }
                // The index counts positions in the filtered list. So the suggestion block is
                // attached to whichever item matches first, and if no item matches, the suggestion
                // is hidden along with the list.
                itemsIndexed(filteredItems) { index, item ->
                    // The suggested country is shown once, above the first entry of the list
                    if (index == 0 && suggestedItem.country != Country.UNSPECIFIED) {
                        SectionText(
                            Modifier.fillMaxWidth().padding(0.dp, 16.dp, 0.dp, 6.dp),
                            stringResource(R.string.cc_country_selector_search_list_suggestion_text),
                            color = MaterialTheme.extendedColors.sectionHeader
                        )
                        // A tap on the suggestion sends the same action as a tap on that country's
                        // own row further down.
                        Box(modifier = Modifier.clickable { onAction(CountrySelected(suggestedItem.country)) }) {
                            ItemText(
                                Modifier.fillMaxWidth()
                                    .background(MaterialTheme.extendedColors.listItemBackground)
                                    .padding(0.dp, 6.dp, 0.dp, 10.dp),
                                suggestedItem.country.flag + "  " + suggestedItem.localizedName,
                                MaterialTheme.extendedColors.listItemText
                            )
                        }
                        // The padding comes before the background, so only a 0.5 dp line is drawn,
                        // with 10 dp of empty space below it.
                        Spacer(
                            Modifier.padding(0.dp, 0.dp, 0.dp, 10.dp)
                                .fillMaxWidth()
                                .background(MaterialTheme.extendedColors.divider)
                                .height(0.5.dp)
                        )
                        SectionText(
                            Modifier.fillMaxWidth().padding(top = 16.dp),
                            stringResource(R.string.cc_country_selector_search_list_title_text),
                            color = MaterialTheme.extendedColors.sectionHeader
                        )
                    }
                    // Items with a blank name draw no row but still take an index. If such an item
                    // is first, the suggestion block still appears, with no row under it.
                    if (item.localizedName.isNotBlank()) {
                        Box(modifier = Modifier.fillMaxWidth().clickable { onAction(CountrySelected(item.country)) }) {
                            // The label is the flag, two spaces, then the localized name; the
                            // suggested row uses the same form.
                            ItemText(
                                Modifier.fillMaxWidth()
                                    .background(MaterialTheme.extendedColors.listItemBackground)
                                    .padding(horizontal = 0.dp, vertical = 10.dp),
                                item.country.flag + "  " + item.localizedName,
                                MaterialTheme.extendedColors.listItemText
                            )
                        }
                    }
                }
            }
        }
    }
}
