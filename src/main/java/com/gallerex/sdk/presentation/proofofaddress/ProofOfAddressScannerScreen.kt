/*
 * Renders the proof-of-address scanner inside ScreenView, taking its title from getTitle. Its body
 * is ScannerScreenContent, built from the view data, the whole state and the view model. getTitle
 * turns the document type and side in the view data into one localized string.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.presentation.common.composable.ScreenView
import com.gallerex.sdk.presentation.theme.ThemeColors

/**
 * The proof-of-address scanner for the view model's current state.
 */
@Composable
fun ProofOfAddressScannerScreen() {
    val viewModel: ProofOfAddressViewModel = viewModel()
    // Keyed on the view model, so the tracking action runs once per view model instance while the
    // screen is in composition.
    LaunchedEffect(viewModel) { CaptureStageTrackingAction(viewModel)() }
    val viewState = viewModel.uiState.value
    val viewData = viewState.data as ProofOfAddressScannerViewData?
    ScreenView(
        getTitle(viewData), viewState.bottomBarLogo, viewState.isWhiteLabeled, true, ThemeColors.Transparent,
        ThemeColors.White, ThemeColors.Black, BackButtonClickReference(viewModel), false
    ) {
        with(ScannerScreenContent(viewData, viewState, viewModel)) { invoke() }
    }
}

/**
 * A type-specific title, or the generic one, followed by the side suffix when there is view data.
 */
@Composable
fun getTitle(viewData: ProofOfAddressScannerViewData?): String {
    // A null viewData or an unlisted type falls to else and uses the generic scanner title.
    val title = when (viewData?.proofOfAddressType) {
        DocumentType.DRIVING_LICENSE -> stringResource(R.string.cc_document_scanner_screen_title_driving_licence)
        DocumentType.BANK_STATEMENT -> stringResource(R.string.cc_document_scanner_screen_title_bank_statement)
        DocumentType.TAX_DOCUMENT -> stringResource(R.string.cc_document_scanner_screen_title_tax_document)
        DocumentType.UTILITY_BILL -> stringResource(R.string.cc_document_scanner_screen_title_utility_bill)
        else -> stringResource(R.string.cc_document_scanner_screen_title)
    }
    // Example: BANK_STATEMENT with FRONT gives the bank statement title, a space, then the front
    // suffix, while a null side or null viewData adds nothing. The when must be exhaustive, so a
    // new DocumentSide constant needs its own branch here.
    return title + when (viewData?.proofOfAddressSide) {
        DocumentSide.FRONT -> " " + stringResource(R.string.cc_document_scanner_screen_title_front_suffix)
        DocumentSide.BACK -> " " + stringResource(R.string.cc_document_scanner_screen_title_back_suffix)
        null -> ""
    }
}
