/*
 * Builds the manual address entry screen on AddressCaptureViewModel. On entry it reloads the
 * address format and shows a toast whenever the error changes. The submit button is enabled from
 * the validity flow. AddressCaptureEntryInformation draws the form from the format flow and the
 * field-requirements flow, and each field edit goes back to the view model.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.utils.findActivity

/**
 * Manual address entry: the country and the fields the country's format asks for, then submit.
 */
@Composable
fun AddressCaptureManualEntryView() {
    val viewModel: AddressCaptureViewModel = viewModel()
    // The !! throws if the context chain holds no activity. The activity is then passed to the
    // error toast effect and to the submit action.
    val activity = LocalContext.current.findActivity()!!
    ManualEntryAnalyticsEffect(viewModel)
    // Back from the country list, the country it saved is read again with its address format.
    LaunchedEffect(Unit) { viewModel.refreshFormat() }
    val state = viewModel.uiStateHolder.value
    // Keyed on state.error, the effect restarts only when the error changes by equality. Setting
    // an equal error again shows no new toast.
    LaunchedEffect(state.error) { showErrorToastEffect(state, activity) }
    // collectAsState turns the validity flow into state, so each change enables or disables the
    // submit button on recomposition.
    val isValid = viewModel.isValidFlow.collectAsState()
    // Back goes through navigateBack with the same view model, and the form is drawn by
    // ManualEntryColumnContent.
    UserActionScreen(
        title = stringResource(R.string.cc_address_capture_screen_title),
        onBack = { navigateBack(viewModel) },
        content = { ManualEntryColumnContent(viewModel)(it) },
        isLoading = state.isLoading,
        buttonSettings = ButtonSettings(
            stringResource(R.string.cc_address_capture_submit_address_button_label),
            enabled = isValid.value,
            onClick = LaunchManualEntryFlowAction(viewModel, activity)
        ),
        bottomBarLogo = state.bottomBarLogo,
        isWhiteLabeled = state.isWhiteLabeled
    )
}

/**
 * The manual entry form, drawn once the country's address format has arrived.
 */
@Composable
internal fun AddressCaptureEntryInformation(viewModel: AddressCaptureViewModel) {
    // Both flows are collected as State and passed on as State, so the content reads the current
    // values itself.
    val addressResponse = viewModel.format.collectAsState()
    val fieldRequirements = viewModel.fieldRequirements.collectAsState()
    val focusManager = LocalFocusManager.current
    // visible is always true, so this wrapper never hides the form, whether or not the format has
    // arrived.
    AnimatedVisibility(visible = true) {
        // Passing this hands the AnimatedVisibilityScope to the content function object.
        AddressCaptureManualEntryContent(focusManager, viewModel, addressResponse, fieldRequirements)(this)
    }
}
