/*
 * Draws a circular progress spinner in the theme's accent color, with a screen reader label and a
 * fixed test tag. Its size and stroke width come from the explicit arguments or, failing those,
 * from the content slot.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.presentation.theme.themeColors

@Composable
fun InfiniteCircularIndicator(
    slot: ContentSlot = ContentSlot.Medium,
    description: String = "",
    size: Dp? = null,
    strokeWidth: Dp? = null
) {
    val colors = MaterialTheme.themeColors

    // Explicit values win; otherwise the slot decides stroke width and size.
    val width = strokeWidth ?: when (slot) {
        ContentSlot.Small -> 2.dp
        ContentSlot.Medium -> 3.dp
        ContentSlot.Large -> 4.dp
    }

    // Size is chosen apart from stroke width, so passing only size = 60.dp with the Large slot
    // gives a 60 dp spinner with a 4 dp stroke.
    val indicatorSize = size ?: when (slot) {
        ContentSlot.Small -> 24.dp
        ContentSlot.Medium -> 36.dp
        ContentSlot.Large -> 48.dp
    }

    CircularProgressIndicator(
        color = colors.accent,
        strokeWidth = width,
        modifier = Modifier
            .size(indicatorSize)
            .semantics(mergeDescendants = false) {
                // An empty description falls back to "Loading", so the spinner always has a label.
                contentDescription = description.ifEmpty { "Loading" }
            }
            .testTag("ProgressIndicator")
    )
}
