/*
 * Callback for a card and its index that does nothing.
 */
package com.gallerex.sdk.presentation.common.composable

object NoOpPairAction : Function2<CardViewData, Int, Unit> {
    override fun invoke(option: CardViewData, index: Int) {
    }
}
