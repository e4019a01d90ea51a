/*
 * Draws an outlined downward-arrow icon tinted with the theme's custom icon colour, labelled
 * "Chevron" for accessibility, and called like a function through the object's invoke operator.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.theme.customColors

private object ChevronIconContent {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Outlined.KeyboardArrowDown,
            contentDescription = "Chevron",
            tint = MaterialTheme.customColors.iconTint,
        )
    }
}
