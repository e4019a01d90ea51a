/*
 * Shows the cancel-verification dialog on the shared BaseViewModel. The title, description and two
 * button labels come from string resources and are passed to CommonAlertDialog by position, so
 * their order must match its parameters.
 */
package com.gallerex.sdk.presentation.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.composable.CommonAlertDialog
import com.gallerex.sdk.utils.findActivity

/**
 * Asks whether to cancel the verification. Confirming ends the flow as cancelled; the other
 * button goes back.
 */
@Composable
fun CommonCancelVerificationDialog() {
    val viewModel: BaseViewModel = viewModel()
    // The activity may be null. It is passed to DismissDialogAction as it is.
    val activity = LocalContext.current.findActivity()
    // The first action gets both the view model and the activity. The second gets only the view
    // model.
    CommonAlertDialog(
        stringResource(R.string.cc_common_cancel_verification_dialog_title),
        stringResource(R.string.cc_common_cancel_verification_dialog_description),
        stringResource(R.string.cc_common_cancel_verification_dialog_main_action_button_text),
        stringResource(R.string.cc_common_cancel_verification_dialog_secondary_action_button_text),
        DismissDialogAction(viewModel, activity),
        BackButtonHandler(viewModel)
    )
}
