/*
 * Holds AlertDialogTitleText arguments, including alignment and color, in an object usable as a
 * parameterless composable lambda.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

internal class LabelContent(
    val modifier: Modifier,
    val text: String,
    val textAlign: TextAlign,
    val color: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments keep the constructor order: modifier, text, alignment, color.
        AlertDialogTitleText(modifier, text, textAlign, color)
    }
}
