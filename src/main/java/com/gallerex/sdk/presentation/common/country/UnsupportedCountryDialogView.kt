package com.gallerex.sdk.presentation.common.country

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.CommonAlertDialog

/**
 * Dialog shown for an unsupported country: the main action leaves the country selector too, the
 * secondary one only closes the dialog.
 */
@Composable
fun UnsupportedCountryDialogView() {
    val countrySelectorViewModel: CountrySelectorViewModel = viewModel()
    CommonAlertDialog(
        stringResource(R.string.cc_unsupported_country_dialog_title),
        confirmButtonText = stringResource(R.string.cc_unsupported_country_dialog_main_action_button_text),
        dismissButtonText = stringResource(R.string.cc_unsupported_country_dialog_secondary_action_button_text),
        onConfirm = remember(countrySelectorViewModel) { PopBackStackTwiceAction(countrySelectorViewModel) },
        onDismiss = remember(countrySelectorViewModel) { PopBackStackAction(countrySelectorViewModel) }
    )
}
