package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.theme.customColors

/**
 * A composable that renders a search icon tinted with the theme's content color.
 */
object SearchIconComposable {
    /**
     * The composable lambda is held once, so every use shares one instance instead of building a
     * new lambda on each composition.
     */
    val INSTANCE: @Composable (() -> Unit) = @Composable {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = "Search",
            // Tint the icon with the theme's content color.
            tint = MaterialTheme.customColors().content
        )
    }
}
