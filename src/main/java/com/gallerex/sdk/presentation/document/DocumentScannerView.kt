/*
 * Shows the document scanner screen on DocumentCheckerViewModel. It runs stage analytics once,
 * then draws ScreenView with transparent, white and black colours and content built from the view
 * data and state. getTitle and getTitleSuffix build the title from the document type and side.
 */
package com.gallerex.sdk.presentation.document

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
 * The scanner screen for the checker view model's current state.
 */
@Composable
fun DocumentScannerView() {
    val documentCheckerViewModel: DocumentCheckerViewModel = viewModel()
    // Keyed on Unit, so the analytics run once when the screen enters composition.
    LaunchedEffect(Unit) { StageAnalyticsLambda(documentCheckerViewModel)() }
    val viewState = documentCheckerViewModel.uiStateHolder.value
    // Null data passes the nullable cast and gives the generic title with no suffix. Any other
    // data type throws ClassCastException.
    val viewData = viewState.data as DocumentScannerViewData?
    ScreenView(
        getTitle(viewData), viewState.bottomBarLogo, viewState.isWhiteLabeled, true, ThemeColors.Transparent,
        ThemeColors.White, ThemeColors.Black, BackButtonClickReference2(documentCheckerViewModel), false
    ) {
        with(DocumentScannerContent(viewData, viewState, documentCheckerViewModel)) { invoke() }
    }
}

/**
 * A type-specific title, or the generic one, followed by the side suffix when there is view data.
 */
@Composable
fun getTitle(viewData: DocumentScannerViewData?): String {
    // With no view data the type is null and falls to else, just like a type not listed here.
    val title = when (viewData?.documentType) {
        DocumentType.PASSPORT -> stringResource(R.string.cc_document_scanner_screen_title_passport)
        DocumentType.DRIVING_LICENSE -> stringResource(R.string.cc_document_scanner_screen_title_driving_licence)
        DocumentType.NATIONAL_IDENTITY_CARD -> stringResource(R.string.cc_document_scanner_screen_title_national_identity_card)
        DocumentType.RESIDENCE_PERMIT -> stringResource(R.string.cc_document_scanner_screen_title_residence_permit_card)
        else -> stringResource(R.string.cc_document_scanner_screen_title)
    }
    // For example, a passport front gives the passport title, a space, then the front suffix. Null
    // view data gives the title alone.
    return title + (viewData?.let { getTitleSuffix(it) } ?: "")
}

@Composable
fun getTitleSuffix(viewData: DocumentScannerViewData): String = when (viewData.documentSide) {
    DocumentSide.FRONT -> " " + stringResource(R.string.cc_document_scanner_screen_title_front_suffix)
    DocumentSide.BACK -> " " + stringResource(R.string.cc_document_scanner_screen_title_back_suffix)
    // A null side adds nothing, so the title gets no trailing space.
    null -> ""
}
