/*
 * A composable two-argument function object that draws a SubTitleText with the modifier, text,
 * alignment and color captured at construction, so the call can be stored and later run with a
 * composer.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

class TextLambda(
    val modifier: Modifier,
    val text: String,
    val textAlign: TextAlign,
    val color: Color,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Composable calls need a composable scope, so the text is drawn through a composable lambda.
        val restart: @Composable () -> Unit = {
            SubTitleText(
                modifier = modifier,
                text = text,
                textAlign = textAlign,
                color = color
            )
        }
        // The flags stored at construction are handed on with the lowest bit set; the changedFlags
        // argument of invoke is not passed through.
        @Suppress("UNCHECKED_CAST")
        (restart as (Composer, Int) -> Unit).invoke(composer, this.changedFlags or 1)
    }
}
