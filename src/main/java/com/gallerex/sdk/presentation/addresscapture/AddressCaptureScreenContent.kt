/*
 * Builds the address capture screen as one column inside a Box: an info line, a tappable row
 * showing the selected country, an address search field, and then either the prediction list or an
 * "or" divider with a manual-entry button. The country and query come from
 * AddressCaptureViewModel2 as StateFlows collected into Compose state. The predictions arrive as a
 * State owned by the caller, and the same State is passed to the query change handler, so the
 * search field and the list share it. Every click and text callback is built from the view model.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.NavigateNext
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gallerex.sdk.R
import com.gallerex.sdk.common.toListItem
import com.gallerex.sdk.presentation.common.composable.SpacerVertical24Dp
import com.gallerex.sdk.presentation.common.composable.SubTitleText
import com.gallerex.sdk.presentation.common.composable.SecondaryActionButton
import com.gallerex.sdk.presentation.theme.ccColors
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel2
import com.google.android.libraries.places.api.model.AutocompletePrediction

@Composable
fun BoxScope.AddressCaptureScreenContent(
    viewModel: AddressCaptureViewModel2,
    focusManager: FocusManager,
    predictions: State<List<AutocompletePrediction>>
){
    // collectAsState() with no initial value works only on a StateFlow, so the first composition
    // reads the flow's current value, and each later emission recomposes this function.
    val selectedCountry = viewModel.selectedCountryFlow
        .collectAsState()
        .value

    // The search field below is controlled by this value, so typed text appears only once the new
    // query reaches searchQueryFlow.
    val searchQuery = viewModel.searchQueryFlow
        .collectAsState()
        .value

    val colors = MaterialTheme.ccColors

    // The Unit key sets up the tap detector once and keeps it across recompositions, so it keeps
    // the focusManager captured at first composition. Tapping empty space clears focus, which
    // hides the keyboard of the search field.
    Column(modifier = Modifier.fillMaxSize().pointerInput(Unit) {
        detectTapGestures(onTap = {
            focusManager.clearFocus()
        })
    }, verticalArrangement = Arrangement.Top) {

        SubTitleText(
            text = stringResource(id = R.string.cc_address_capture_info_text),
            textAlign = TextAlign.Start
        )
        SpacerVertical24Dp()
        // The whole country row is clickable, but the IconButton inside it has its own click
        // handler, so a tap on the arrow runs that action instead of the row's.
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colors.fieldBackgroundColor,
                    RoundedCornerShape(8.dp)
                )
                .heightIn(min = 56.dp)
                .border(1.dp, colors.borderColor, RoundedCornerShape(8.dp))
                .clickable(onClick = OpenAddressCaptureAction(viewModel))) {

            // The weights 0.8 and 0.2 split the row's width 4:1 between the country text and the
            // arrow, so a 300dp row gives 240dp and 60dp.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(0.8f)
                    .fillMaxWidth()
            ) {
                // The weight of 1 lets the name fill the inner row after padding, and maxLines of
                // 2 keeps long country names from making the row grow past two lines.
                Text(
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .weight(1.0f),
                    text = selectedCountry.toListItem().localizedName,
                    style = LocalTextStyle.current.copy(fontSize = 16.sp),
                    color = colors.textColor,
                    softWrap = true,
                    maxLines = 2
                )
            }

            IconButton(
                modifier = Modifier
                    .weight(0.2f),
                onClick = OpenAddressCaptureFromSearchAction(viewModel)) {
                // Forcing high content alpha keeps the icon at full strength, even where a parent
                // lowers the default alpha.
                CompositionLocalProvider(
                    LocalContentAlpha provides ContentAlpha.high
                ){
                    Icon(
                        imageVector = Icons.Rounded.NavigateNext,
                        contentDescription = "add", tint = MaterialTheme.ccColors.highlightColor)
                }
            }
        }
        SpacerVertical24Dp()

        // Each edit goes to a handler that gets both the view model and the shared predictions
        // State, so typing is what drives the list shown below.
        OutlinedTextField(
            value = searchQuery,
            onValueChange = AddressQueryChangeHandler(viewModel, predictions),
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // The test tag lets UI tests find this field by the name "address-textfield".
                    testTag = "address-textfield" },
            textStyle = LocalTextStyle.current.copy(fontSize = 18.sp),
            placeholder = {
                Text(text = stringResource(id = R.string.cc_address_textfield_default_hint))

            },
            leadingIcon = {
                Icon(imageVector = Icons.Rounded.Search, contentDescription = null)
            },
            singleLine = true,
            shape = MaterialTheme.shapes.medium,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = colors.textColor,
                backgroundColor = colors.fieldBackgroundColor,
                cursorColor = colors.accentColor,
                focusedBorderColor = colors.accentColor,
                unfocusedBorderColor = colors.borderColor,
                disabledBorderColor = colors.borderColor,
                errorBorderColor = colors.highlightColor,
            ),
        )

        // This visibility and the one below read predictions.value with opposite conditions, so at
        // rest exactly one of them shows. During a change, both can be animating at the same time.
        // Reading the State here makes both recompose whenever the predictions change.
        AnimatedVisibility(modifier = Modifier.fillMaxWidth(), visible = predictions.value.isNotEmpty()) {
            AnimatedPredictionSurface(predictions,viewModel)
        }

        // This branch offers manual entry only while no predictions are shown.
        AnimatedVisibility(visible = predictions.value.isEmpty()) {
            Column(verticalArrangement = Arrangement.Top) {
                SpacerVertical24Dp()
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.fillMaxWidth()
                ) {

                    // The divider lines and the label use weights 2, 1 and 2, so in a 300dp row
                    // each line gets 120dp and the label gets 60dp between them.
                    Box(
                        modifier = Modifier
                            .height(2.dp)
                            .weight(2.0f)
                            .background(colors.dividerColor)
                    )
                    SubTitleText(modifier = Modifier
                        .weight(1.0f),
                        text = stringResource(id = R.string.cc_address_capture_or_label),
                        textAlign = TextAlign.Center)
                    Box(
                        modifier = Modifier
                            .height(2.dp)
                            .weight(2.0f)
                            .background(colors.dividerColor)
                    )
                }
                SpacerVertical24Dp()
                // enabled is fixed at true, so manual entry is always available in this branch.
                SecondaryActionButton(
                    modifier = Modifier
                        .height(56.dp)
                        .fillMaxWidth(),
                    buttonText = stringResource(id = R.string.cc_address_capture_enter_manually_button_label),
                    enabled = true,
                    onClick = OpenAddressCaptureWithAnalyticsAction(viewModel)
                )
            }
        }
    }
}
