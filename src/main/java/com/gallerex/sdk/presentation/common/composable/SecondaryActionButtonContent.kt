/*
 * Renders a fixed label as centered text, with color and style from the app theme, packaged as a
 * composable lambda that takes a RowScope, the same shape Compose buttons use for their content.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.gallerex.sdk.presentation.theme.appTypography
import com.gallerex.sdk.presentation.theme.themeColors

internal class SecondaryActionButtonContent(val label: String) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = label,
            color = MaterialTheme.themeColors.secondaryButtonText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.buttonText
        )
    }
}
