package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.presentation.common.composable.CardViewData

internal object IgnoreSelectionLambda: Function2<Int, CardViewData, Unit> {

    /**
     * Card taps are ignored, since the items here cannot be selected.
     */
    override fun invoke(index: Int, model: CardViewData) {
        // ignore selection
    }
}
