/*
 * Renders a scrollable manual address-entry form in Compose, showing a loading indicator until
 * `addressResponse` holds a value. Once it does, the form shows a country selector row and then
 * one input block for each key in the response's `format` list, in that list's order. Field
 * values, country and error flags are read from `AddressCaptureViewModel`, and edits go back to it
 * through small updater objects built around the view model. Whether a block is marked required is
 * looked up in `fieldRequirements` under the same key string the format list uses.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gallerex.sdk.R
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.toListItem
import com.gallerex.sdk.data.remote.model.response.AddressInformation
import com.gallerex.sdk.domain.model.FieldRequirement
import com.gallerex.sdk.presentation.addresscapture.viewdata.AddressField
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel
import com.gallerex.sdk.presentation.common.composable.SmallBodyText
import com.gallerex.sdk.presentation.common.composable.SpacerVertical8Dp
import com.gallerex.sdk.presentation.common.composable.centeredLoadingIndicator
import com.gallerex.sdk.presentation.questionnaire.components.HeaderLabel
import com.gallerex.sdk.presentation.theme.themeColors
import com.gallerex.sdk.utils.valueOrDefault

/**
 * Holds no state of its own; both `State` parameters are read inside composition, so a new value
 * in either one recomposes the form that reads it.
 */
internal class AddressCaptureManualEntryContent(
    private val focusManager: FocusManager,
    private val viewModel: AddressCaptureViewModel,
    private val addressResponse: State<AddressInformation?>,
    private val fieldRequirements: State<Map<String, FieldRequirement>>
) {

    /**
     * Lets callers use an instance like a composable function, such as `content(scope)` written as
     * `manualEntry(scope)`.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // Passes the animation scope straight through, so `invoke` and `content` draw the same
        // form.
        content(scope)
    }

    /**
     * Builds the whole form in one pass. Everything below the loading check assumes
     * `addressResponse.value` was non-null when that check ran.
     */
    @Composable
    fun content(
        scope: AnimatedVisibilityScope
    ) {
        // Vertical scrolling lets long formats fit on small screens. `pointerInput(Unit)` uses a
        // constant key, so the tap handler around `detectFocusTaps` is installed once and is not
        // restarted on recomposition.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .pointerInput(Unit) { detectFocusTaps(focusManager) }
        ) {
            // Reading `.value` here subscribes this composition to the response, so the form
            // replaces the indicator as soon as a response arrives.
            if (addressResponse.value == null) {
                centeredLoadingIndicator()
            } else {
                // Keeps the country block at least 44dp tall even if its content measures smaller.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .defaultMinSize(minHeight = 44.dp)
                ) {

                    // Subscribing through `collectAsState` makes the country label below redraw
                    // whenever `countryFlow` emits a new country.
                    val selectedCountry =
                        viewModel.countryFlow.collectAsState()
                    // The country header is always flagged as required, whatever
                    // `fieldRequirements` holds, and its texts are fixed strings rather than
                    // resources.
                    HeaderLabel(
                        text = "Select Country",
                        tooltipText = "Select the country for your address",
                        isRequired = true,
                        hasTooltip = true,
                        placeBetween = false
                    )
                    // The whole 56dp row is the tap target, drawn as an 8dp-rounded surface with a
                    // 1dp border of the same shape.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp)
                            .background(
                                color = MaterialTheme.themeColors.surface,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .border(
                                1.dp,
                                MaterialTheme.themeColors.border,
                                RoundedCornerShape(8.dp)
                            )
                            .clickable {
                                // Builds a `NavigateToAddressCaptureAction` for the view model and
                                // invokes it at once on each click.
                                NavigateToAddressCaptureAction(viewModel)()
                            }, verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 0.8 and 0.2 weights split the row's width between the country name
                        // and the chevron button, so for a 300dp row that is about 240dp and 60dp.
                        Row(modifier = Modifier
                            .padding(start = 10.dp)
                            .weight(0.8f)
                            .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically) {
                            // The displayed name comes from `toListItem().localizedName` on the
                            // selected country, not from the country's `nameResourceId` used
                            // further down.
                            Text(
                                modifier = Modifier.padding(start = 5.dp),
                                text = selectedCountry.value.toListItem().localizedName,
                                color = MaterialTheme.themeColors.primaryText,
                                style = LocalTextStyle.current.copy(fontSize = 16.sp)
                            )
                        }
                        // The chevron has its own click handler, a
                        // `NavigateToAddressCaptureActionAlt` instance passed directly as
                        // `onClick`, separate from the row's click action.
                        IconButton(
                            onClick = NavigateToAddressCaptureActionAlt(viewModel),
                            modifier = Modifier.weight(0.2f),
                            content = { ManualEntryChevronIcon() }
                        )
                    }
                }

                // Shows the error only while the selected country equals `Country.UNSPECIFIED`;
                // this second `collectAsState` call keeps the check current as the flow changes.
                if (viewModel.countryFlow.collectAsState().value == Country.UNSPECIFIED) {
                    // The message is the shared single-choice error resource with the literal "
                    // Country" appended, so only the resource part is localized.
                    SmallBodyText(
                        text = stringResource(id = R.string.cc_questionnaire_error_single_choice) +
                                " Country",
                        modifier = Modifier.padding(5.dp, 5.dp),
                        color = MaterialTheme.themeColors.error
                    )
                }

                // Separates the country block from the field blocks that follow.
                SpacerVertical8Dp()

                // The server-supplied `format` list decides which fields appear and in what order.
                // For example, ["line", "city", "postalCode"] yields three blocks in that order. A
                // key listed twice yields two blocks, and an empty or null list yields no field
                // blocks.
                addressResponse.value?.format?.let { format ->
                    for (it in format) {
                        // Each branch pairs a format key with its field definition, value flow,
                        // updater, `AddressField` error key and fallback string resource.
                        // Unrecognized keys reach the empty `else` and draw nothing.
                        when (it) {
                            "propertyNumber" -> {
                                // The `!!` relies on the null check at the top of this branch. A
                                // key listed in `format` whose definition is null is skipped. A
                                // key missing from `fieldRequirements` gives null, which is not
                                // REQUIRED, so the block is shown as optional.
                                addressResponse.value!!.propertyNumber?.let { item ->
                                    AddressFieldBlock(
                                        value = viewModel.propertyNumberFlow.collectAsState().value,
                                        label = labelOrDefault(
                                            item.contextualLabel,
                                            R.string.cc_address_capture_property_number_hint
                                        ),
                                        onValueChange = PropertyNumberUpdater(viewModel),
                                        isRequired = fieldRequirements.value[it] ==
                                            FieldRequirement.REQUIRED,
                                        hasError = viewModel.hasError(AddressField.PROPERTY_NUMBER),
                                        hintText = valueOrDefault(
                                            item.hintText,
                                            stringResource(id = R.string.cc_address_capture_property_number_hint)
                                        )
                                    )
                                }
                            }

                            "buildingName" -> {
                                // Same pattern as the property number block, bound to
                                // `buildingNameFlow`, `BuildingNameUpdater` and
                                // `AddressField.BUILDING_NAME`.
                                addressResponse.value!!.buildingName?.let { item ->
                                    AddressFieldBlock(
                                        value = viewModel.buildingNameFlow.collectAsState().value,
                                        label = labelOrDefault(
                                            item.contextualLabel,
                                            R.string.cc_address_capture_building_name_hint
                                        ),
                                        onValueChange = BuildingNameUpdater(viewModel),
                                        isRequired = fieldRequirements.value[it] ==
                                            FieldRequirement.REQUIRED,
                                        hasError = viewModel.hasError(AddressField.BUILDING_NAME),
                                        hintText = valueOrDefault(
                                            item.hintText,
                                            stringResource(id = R.string.cc_address_capture_building_name_hint)
                                        )
                                    )
                                }
                            }

                            "city" -> {
                                // Same pattern bound to the city flow, `CityUpdater` and
                                // `AddressField.CITY`. `hasError` is called on every
                                // recomposition, so the error flag reflects the view model's state
                                // at that moment.
                                addressResponse.value!!.city?.let { item ->
                                    AddressFieldBlock(
                                        value = viewModel.cityFlow.collectAsState().value,
                                        label = labelOrDefault(
                                            item.contextualLabel,
                                            R.string.cc_address_capture_city_hint
                                        ),
                                        onValueChange = CityUpdater(viewModel),
                                        isRequired = fieldRequirements.value[it] ==
                                            FieldRequirement.REQUIRED,
                                        hasError = viewModel.hasError(AddressField.CITY),
                                        hintText = valueOrDefault(
                                            item.hintText,
                                            stringResource(id = R.string.cc_address_capture_city_hint)
                                        )
                                    )
                                }
                            }

                            "line" -> {
                                // Address line block, using `lineFlow`, `AddressLineUpdater` and
                                // `AddressField.LINE`, with the address-line hint resource passed
                                // as both the label and the hint fallback.
                                addressResponse.value!!.line?.let { item ->
                                    AddressFieldBlock(
                                        value = viewModel.lineFlow.collectAsState().value,
                                        label = labelOrDefault(
                                            item.contextualLabel,
                                            R.string.cc_address_capture_address_line_hint
                                        ),
                                        onValueChange = AddressLineUpdater(viewModel),
                                        isRequired = fieldRequirements.value[it] ==
                                            FieldRequirement.REQUIRED,
                                        hasError = viewModel.hasError(AddressField.LINE),
                                        hintText = valueOrDefault(
                                            item.hintText,
                                            stringResource(id = R.string.cc_address_capture_address_line_hint)
                                        )
                                    )
                                }
                            }

                            "state" -> {
                                // State or region block, using `stateFlow`, `AddressStateUpdater`
                                // and `AddressField.STATE`.
                                addressResponse.value!!.state?.let { item ->
                                    AddressFieldBlock(
                                        value = viewModel.stateFlow.collectAsState().value,
                                        label = labelOrDefault(
                                            item.contextualLabel,
                                            R.string.cc_address_capture_state_hint
                                        ),
                                        onValueChange = AddressStateUpdater(viewModel),
                                        isRequired = fieldRequirements.value[it] ==
                                            FieldRequirement.REQUIRED,
                                        hasError = viewModel.hasError(AddressField.STATE),
                                        hintText = valueOrDefault(
                                            item.hintText,
                                            stringResource(id = R.string.cc_address_capture_state_hint)
                                        )
                                    )
                                }
                            }

                            "country" -> {
                                // The value is the selected country's name resource read straight
                                // from `countryFlow.value` rather than collected. It still follows
                                // country changes because the error check above collects the same
                                // flow in this composition. `onValueChange` ignores input, so the
                                // country changes only through the selector row.
                                addressResponse.value!!.country?.let { item ->
                                    AddressFieldBlock(
                                        value = stringResource(id = viewModel.countryFlow.value.nameResourceId),
                                        label = labelOrDefault(
                                            item.contextualLabel,
                                            R.string.cc_address_capture_country_hint
                                        ),
                                        onValueChange = {},
                                        isRequired = fieldRequirements.value[it] ==
                                            FieldRequirement.REQUIRED,
                                        hasError = viewModel.hasError(AddressField.COUNTRY),
                                        hintText = valueOrDefault(
                                            item.hintText,
                                            stringResource(id = R.string.cc_address_capture_country_hint)
                                        )
                                    )
                                }
                            }

                            "postalCode" -> {
                                // Postal code block, wired to `postalCodeFlow`,
                                // `UpdatePostalCodeReference` and `AddressField.POSTAL_CODE`,
                                // following the same label and hint fallback pattern as the other
                                // fields.
                                addressResponse.value!!.postalCode?.let { item ->
                                    AddressFieldBlock(
                                        value = viewModel.postalCodeFlow.collectAsState().value,
                                        label = labelOrDefault(
                                            item.contextualLabel,
                                            R.string.cc_address_capture_postal_code_hint
                                        ),
                                        onValueChange = UpdatePostalCodeReference(viewModel),
                                        isRequired = fieldRequirements.value[it] ==
                                            FieldRequirement.REQUIRED,
                                        hasError = viewModel.hasError(AddressField.POSTAL_CODE),
                                        hintText = valueOrDefault(
                                            item.hintText,
                                            stringResource(id = R.string.cc_address_capture_postal_code_hint)
                                        )
                                    )
                                }
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }
}
