/*
 * Card-click handler taking a card model and its index whose invoke has no effect, so every card
 * selection is dropped.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.presentation.common.composable.CardViewData

internal object IgnoreSelectionLambda: Function2<CardViewData, Int, Unit> {

    override fun invoke(model: CardViewData, index: Int) {
        // ignore selection
    }
}
