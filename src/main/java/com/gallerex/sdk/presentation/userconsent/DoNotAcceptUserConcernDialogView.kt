/*
 * Composes the consent-decline alert from string resources and wires its two buttons to
 * UserConsentModalViewModel.
 */
package com.gallerex.sdk.presentation.userconsent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.CommonAlertDialog
import com.gallerex.sdk.utils.findActivity

/**
 * Shows the alert for when the user declines consent. The main button runs NoConsentErrorAction
 * and dismissing runs DismissConsentModalAction.
 */
@Composable
fun DoNotAcceptUserConsentDialogView() {
    val viewModel: UserConsentModalViewModel = viewModel()
    // Keyed on Unit, ConsentStageWarningEffect runs once when the dialog enters the composition
    // and is not restarted by recomposition.
    LaunchedEffect(Unit, ConsentStageWarningEffect(viewModel))
    val activity = LocalContext.current.findActivity()
    // The dismiss action is remembered per view model, while NoConsentErrorAction is rebuilt with
    // the activity on each recomposition.
    CommonAlertDialog(
        stringResource(R.string.cc_do_not_accept_user_consent_dialog_title),
        stringResource(R.string.cc_do_not_accept_user_consent_dialog_description),
        stringResource(R.string.cc_do_not_accept_user_consent_dialog_main_action_button_text),
        stringResource(R.string.cc_do_not_accept_user_consent_dialog_secondary_action_button_text),
        NoConsentErrorAction(viewModel, activity),
        remember(viewModel) { DismissConsentModalAction(viewModel) }
    )
}
