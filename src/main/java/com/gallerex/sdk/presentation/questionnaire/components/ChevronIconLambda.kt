/*
 * Draws a chevron icon tinted with the theme's content color, and picks the arrow's direction from
 * the string it was built with.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowRight
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.theme.ThemeColors2

class ChevronIconLambda(private val value: String) : @Composable
() -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector =
            if (value ==
                "Country Code"
            ) {
                Icons.Outlined.KeyboardArrowDown
            } else {
                Icons.Outlined
                    .KeyboardArrowRight
            },
            contentDescription = "Chevron",
            tint = ThemeColors2.themeColors(MaterialTheme).contentColor,
        )
    }
}
