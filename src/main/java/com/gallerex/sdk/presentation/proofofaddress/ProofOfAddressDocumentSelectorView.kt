/*
 * Renders the proof-of-address document picker. DocumentSelectorView gets the
 * DocumentSelectorViewModel, starts a one-time tracking coroutine, and maps each document type in
 * the view model's state to one of four fixed card descriptions. CardSelectorScreenView shows
 * those cards beneath SelectorHeader. Back-button and card clicks go back to the view model
 * through action objects. SelectorHeader shows a title and, unless large text is enabled, a
 * subtitle between 16dp spacers.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel

import com.gallerex.sdk.R
import com.gallerex.sdk.common.data.ProofOfAddressDocumentType
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.common.composable.CardSelectorScreenView
import com.gallerex.sdk.presentation.common.composable.CardViewData
import com.gallerex.sdk.presentation.common.composable.CommonTitleText
import com.gallerex.sdk.presentation.common.composable.SpacerVertical16Dp
import com.gallerex.sdk.presentation.common.composable.SpacerVertical8Dp
import com.gallerex.sdk.presentation.common.composable.SubTitleText
import com.gallerex.sdk.presentation.common.utils.DisplayMetricsUtils

/**
 * Each card pairs a drawable with header and description string resources; the four are built once
 * and reused by every composition.
 */
internal val utilityBillItem = CardViewData(
     R.drawable.proof_of_address_document_selector_utility_bill,
     R.string.cc_proof_of_address_document_selector_item_utility_bill_header,
     R.string.cc_proof_of_address_document_selector_item_utility_bill_description
)

internal val bankStatementItem = CardViewData(
     R.drawable.proof_of_address_document_selector_bank_statement,
     R.string.cc_proof_of_address_document_selector_item_bank_statement_header,
     R.string.cc_proof_of_address_document_selector_item_bank_statement_description
)

internal val drivingLicenceItem = CardViewData(
     R.drawable.common_selector_driver_license,
     R.string.cc_proof_of_address_document_selector_item_driving_licence_header,
     R.string.cc_proof_of_address_document_selector_item_driving_licence_description
)

internal val councilTaxBillItem = CardViewData(
     R.drawable.proof_of_address_document_selector_council_tax_bill,
     R.string.cc_proof_of_address_document_selector_item_council_tax_bill_header,
     R.string.cc_proof_of_address_document_selector_item_council_tax_bill_description
)

@Composable
internal fun DocumentSelectorView(){
    // viewModel scopes the instance to the current ViewModelStoreOwner, so recompositions reuse it
    // and its init runs only once.
    val documentSelectorViewModel = viewModel<DocumentSelectorViewModel>()
    val uiState = documentSelectorViewModel.uiStateHolder
    // Keyed on Unit, the effect starts when the composable enters composition and is cancelled
    // when it leaves; recomposition does not restart it.
    LaunchedEffect(
        key1 = Unit,
        block = { TrackDocumentTypeStageCoroutine(documentSelectorViewModel)(this) }
    )
    // These casts assume the state holds a BaseSdkViewState; if its data is null, the card list
    // below becomes an empty array.
    val baseUiState = uiState.value as BaseSdkViewState
    val viewData = baseUiState.data as ProofOfAddressDocumentSelectorViewData?
    CardSelectorScreenView(
        screenTitle = stringResource(id = R.string.cc_proof_of_address_document_selector_screen_title),
        content = { SelectorHeader() },
        cardArray = viewData?.proofOfAddressDocumentTypeArray?.map {
            // This when is an expression with no else branch, so it must cover every subtype and a
            // new document type will not compile until it gets a card. For example, [UtilityBill,
            // BankStatement] yields the utility-bill card and then the bank-statement card,
            // keeping the input order.
            when (it) {
                is ProofOfAddressDocumentType.BankStatement ->
                    bankStatementItem

                is ProofOfAddressDocumentType.CouncilTaxBill ->
                    councilTaxBillItem

                is ProofOfAddressDocumentType.DrivingLicenceAsProofOfAddressDocument ->
                    drivingLicenceItem

                is ProofOfAddressDocumentType.UtilityBill ->
                    utilityBillItem
            }
        }?.toTypedArray() ?: emptyArray(),
        config = (uiState.value as BaseSdkViewState).bottomBarLogo,
        isEnabled = baseUiState.isWhiteLabeled,
        onBackButtonClick = BackButtonClickReference2(documentSelectorViewModel),
        onCardClick = ProofOfAddressTypeSelectedAction(documentSelectorViewModel),
    )
}

@Composable
internal fun ColumnScope.SelectorHeader() {
    // The 0.3 weight with fill=false limits the header to its weighted share of the column's
    // leftover height. Bottom arrangement pushes the texts to the foot of that area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .weight(0.3f, fill = false),
        verticalArrangement = Arrangement.Bottom
    ) {
        CommonTitleText(text = stringResource(id = R.string.cc_proof_of_address_document_selector_title))
        // With large text enabled, the subtitle is dropped and only an 8dp gap follows the title.
        if (!DisplayMetricsUtils.isLargeTextEnabled(currentComposer)) {
            SpacerVertical16Dp()
            SubTitleText(
                text = stringResource(id = R.string.cc_proof_of_address_document_selector_subtitle),
                textAlign = TextAlign.Center
            )
            SpacerVertical16Dp()
        } else {
            SpacerVertical8Dp()
        }
    }
}
