/*
 * Renders the country-code picker list. The extension function builds one shared row renderer and
 * registers one lazy item per country, and the renderer draws the row for whichever index the list
 * asks for. Tapping a row reports that country's phone code through onSelect and then invokes
 * onDismiss, in that order. The radio mark is filled only on rows whose phone code equals
 * selectedCode.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.common.data.CountryWithCountryCode
import com.gallerex.sdk.presentation.theme.ThemeColors
import com.gallerex.sdk.presentation.theme.ThemeColors2

// Row for a single country code in the lazy list.
class CountryCodeListContent(
    private val items: java.util.ArrayList<CountryWithCountryCode>,
    private val onSelect: Function1<String, Unit>,
    private val onDismiss: ValidateAndShowSheetAction,
    private val selectedCode: String,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index comes from the builder, which registers exactly as many items as the copied
        // list holds, so it stays in range.
        val item = items[index]
        // The whole row is the tap target, and the selection is reported before onDismiss runs.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 16.dp)
                .clickable(
                    onClick = {
                        onSelect(item.phoneCode)
                        onDismiss.invoke()
                    },
                )
                .testTag("countryCodeRow"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With onClick set to null the button itself handles no taps, and the row's clickable
            // takes them. Two countries sharing a phone code would both show as selected.
            RadioButton(
                selected = selectedCode == item.phoneCode,
                onClick = null,
                modifier = Modifier.testTag("radioButton"),
                colors = RadioButtonDefaults.colors(
                    selectedColor = ThemeColors.Ink,
                    unselectedColor = ThemeColors2.colors(MaterialTheme).textColor(),
                ),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // For example, phoneCode "+44" and a name resource reading "United Kingdom" give
            // "(+44) United Kingdom".
            Text(
                text = "(" + item.phoneCode + ") " + stringResource(item.nameResourceId),
                color = ThemeColors2.colors(MaterialTheme).textColor(),
            )
        }
    }
}

/** One [CountryCodeListContent] row for each country. */
fun LazyListScope.QuestionnaireItemsBuilder(
    countries: List<CountryWithCountryCode>,
    onSelect: (String) -> Unit,
    onDismiss: ValidateAndShowSheetAction,
    selectedCode: String,
) {
    // Copies the countries once, and this single renderer instance is shared by every item.
    val row = CountryCodeListContent(ArrayList(countries), onSelect, onDismiss, selectedCode)
    // Items are identified by position only, and each item passes its scope and index to the
    // shared renderer.
    items(countries.size) { row(this, it) }
}
