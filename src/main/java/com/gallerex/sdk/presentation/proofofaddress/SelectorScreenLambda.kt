package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.composable.CardSelectorScreenView

internal object SelectorScreenLambda {

    /**
     * A non-interactive selector: items are disabled and both actions do nothing. It lists the
     * four document types in a fixed order.
     */
    val content: @Composable () -> Unit = {

        CardSelectorScreenView(
            title = stringResource(id = R.string.cc_proof_of_address_document_selector_screen_title),
            subTitle = ProofOfAddressComposableSingletons.errorStateLambda,
            items = arrayOf(utilityBillItem, bankStatementItem, drivingLicenceItem, councilTaxBillItem),
            footer = EmptyContent,
            itemsEnabled = false,
            selectAction = NoOpCallback2,
            itemClickAction = IgnoreSelectionLambda
        )
    }
}
