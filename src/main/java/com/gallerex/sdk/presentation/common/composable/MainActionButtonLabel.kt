/*
 * Draws a main action button's label as centered text in the theme's button typography and button
 * text color; as a RowScope extension it can only be called inside a Row, such as a button's
 * content.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.gallerex.sdk.presentation.theme.appTypography
import com.gallerex.sdk.presentation.theme.themeColors

@Composable
internal fun RowScope.MainActionButtonLabel(text: String) {
    val actionButtonTextStyle =
        MaterialTheme.appTypography.button
    val actionButtonTextColor = MaterialTheme.themeColors.buttonText

    Text(
        text = text,
        color = actionButtonTextColor,
        style = actionButtonTextStyle,
        textAlign = TextAlign.Center
    )
}
