/*
 * Returns a ColumnScope lambda that fills the caller's remaining column space when the card array
 * is non-empty. It wraps each card in ToView, pairs it with the shared divider block and passes
 * the list to AnimatedColumn with a 200 ms delay. An empty array draws nothing.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun cardSelectorColumnLambda(
    cards: Array<CardViewData>,
    content: (Int, CardViewData) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    if (cards.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.fillMaxSize().weight(1f),
        ) {
            // Each card is followed by a divider in the animated column.
            val animTiles = ArrayList<@Composable () -> Unit>()
            // index is the card's position in cards, so content gets 0, 1 and 2 for three cards,
            // though their tiles sit at 0, 2 and 4 of animTiles.
            cards.forEachIndexed { index, cardData ->
                val drawerItem: @Composable () -> Unit =
                    {
                        ToView(
                            cardData,
                            Modifier.weight(1f, false)
                        ) {
                            content(index, cardData)
                        }
                    }
                val divider: @Composable () -> Unit = CardSelectorTitleLambda.block

                animTiles.add(drawerItem)
                animTiles.add(divider)
            }
            AnimatedColumn(delayMs = 200, content = animTiles)
        }
    }
}
