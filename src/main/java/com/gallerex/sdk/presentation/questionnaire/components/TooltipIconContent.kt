/*
 * Draws the given vector as an icon with a fixed "Tooltip" content description, tinted with the
 * theme's custom tooltip colour.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.gallerex.sdk.presentation.theme.customColors

@Composable
internal fun TooltipIconContent(icon: ImageVector) {
    Icon(
        imageVector = icon,
        contentDescription = "Tooltip",
        tint = MaterialTheme.customColors.tooltipIcon
    )
}
