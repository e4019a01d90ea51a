/*
 * Shows the eID guidance screen and an in-app web view for verification, driven by `EidViewModel`
 * UI state. A local `showSheet` flag links them: the start button sets it, and the web view
 * appears while it is true. The back, toggle and result handlers receive that flag and the view
 * model. `EidErrorToast` reads the same state and raises an error toast.
 */
package com.gallerex.sdk.presentation.eid

import androidx.activity.compose.BackHandler
import com.gallerex.sdk.presentation.eid.viewdata.EidViewData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.common.composable.showToastError
import com.gallerex.sdk.presentation.eid.components.EidWebView
import com.gallerex.sdk.presentation.eid.viewmodels.EidViewModel

@Composable
internal fun EidCaptureGuidanceView() {
    // Uses the composition-scoped view model, so the guidance content, toast and handlers all
    // share one instance.
    val eidViewModel = viewModel<EidViewModel>()
    val viewState = eidViewModel.uiStateHolder.value
    val currentContext = LocalContext.current
    // Sheet visibility survives recomposition but starts hidden each time this composable enters
    // composition.
    val showSheet = remember { mutableStateOf(false) }

    BackHandler(onBack = DismissSheetAction(showSheet, eidViewModel))

    UserActionScreen(
        title = stringResource(R.string.cc_eid_screen_title),
        onBack = eidViewModel.NavigateBackAction(),
        content = { it.EidGuidanceContent(eidViewModel) },
        buttonSettings = if (!viewState.isLoading && !(viewState.data as? EidViewData)?.eidUrl.isNullOrEmpty()) ButtonSettings(
            buttonText = stringResource(R.string.cc_eid_screen_start_verification_button),
            onClick = remember { ShowSheetAction(showSheet) }
        ) else null,
    )

    if (showSheet.value) {
        // Falls back to an empty string when the data is not `EidViewData`.
        val url = (viewState.data as? EidViewData)?.eidUrl.orEmpty()
        EidWebView(
            initialUrl = url,
            onBackInBackStack = ToggleSheetAction(showSheet, eidViewModel),
            onAuthResponse = EidResultHandler(showSheet, eidViewModel, currentContext)
        )
    }
}

@Composable
internal fun EidErrorToast(eidViewModel: EidViewModel) {
    // Any non-empty `eidError` raises a toast; null or empty means no toast.
    if (!(eidViewModel.uiStateHolder.value.data as? EidViewData)?.eidError.isNullOrEmpty()) {
        showToastError(
            title = stringResource(R.string.cc_request_error_title),
            message = (eidViewModel.uiStateHolder.value.data as? EidViewData)?.eidError.orEmpty(),
            null,
        )
    }
}
