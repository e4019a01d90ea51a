/*
 * Draws the standard search icon tinted with the theme's content color, as a stateless object
 * usable wherever a no-argument composable slot is expected. The content description gives screen
 * readers the word Search.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.theme.ThemeColors2

object SearchIconLambda : @Composable
() -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = "Search",
            tint = ThemeColors2.themeColors(MaterialTheme).contentColor,
        )
    }
}
