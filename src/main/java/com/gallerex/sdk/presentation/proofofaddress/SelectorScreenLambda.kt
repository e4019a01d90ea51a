/*
 * Holds a composable block that draws the card selector screen with SelectorHeader as content and
 * four document cards in fixed order: utility bill, bank statement, driving licence, council tax
 * bill. The screen is built disabled, with EmptyContent as config and handlers that ignore back
 * presses and card clicks.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.composable.CardSelectorScreenView

internal object SelectorScreenLambda {

    val content: @Composable () -> Unit = {

        CardSelectorScreenView(
            screenTitle = stringResource(id = R.string.cc_proof_of_address_document_selector_screen_title),
            content = { SelectorHeader() },
            cardArray = arrayOf(utilityBillItem, bankStatementItem, drivingLicenceItem, councilTaxBillItem),
            config = EmptyContent,
            isEnabled = false,
            onBackButtonClick = NoOpCallback2,
            onCardClick = IgnoreSelectionLambda
        )
    }
}
