/*
 * Box-scoped composable content that shows a card selector inside AnimatedColumnLayout. Each call
 * either skips its group or builds the layout. When it builds, it passes the stored content
 * through, wraps the cards and body in a CardSelectorColumnLambda, and supplies a scroll state
 * remembered at this point of composition.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.gallerex.sdk.presentation.common.AnimatedColumnLayout

internal class CardSelectorScreenLambda(
    val content: Function3<BoxScope, Composer, Int, Unit>,
    val cards: Array<CardViewData>,
    val body: Function2<Composer, Int, Unit>
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(
        boxScope: BoxScope,
        composer: Composer,
        changedFlags: Int
    ) {
        // The group is passed over only when the masked flags equal 16 and the composer reports
        // that it is skipping; otherwise the layout is composed again.
        if ((changedFlags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Composable calls need a composable scope, so the layout runs through a composable lambda.
            val layout: @Composable () -> Unit = {
                AnimatedColumnLayout(
                    content,
                    CardSelectorColumnLambda(cards, body),
                    null,
                    null,
                    true,
                    rememberScrollState(),
                    false
                )
            }
            @Suppress("UNCHECKED_CAST")
            (layout as (Composer, Int) -> Unit).invoke(composer, 1)
        }
    }
}
