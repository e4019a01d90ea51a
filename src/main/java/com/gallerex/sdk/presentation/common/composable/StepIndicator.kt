/*
 * Draws a numbered circular badge for one step, filled with the theme's primary color when
 * selected and its secondary color otherwise. The number sits centered in a fixed-size surface,
 * and a semantics content description encodes both the selection state and the index.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gallerex.sdk.presentation.theme.themeColors

@Composable
internal fun StepIndicator(
    index: Int,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // When selected flips, the fill changes through interpolated colors across recompositions
    // rather than switching at once.
    val backgroundColor by animateColorAsState(
        if (selected) MaterialTheme.themeColors.primary else MaterialTheme.themeColors.secondary
    )

    // A 36 dp corner radius is more than half of the 44 dp side, so the corners clamp and the clip
    // yields a full circle.
    Surface(
        modifier = modifier
            // Circle shape with fixed sizing
            .size(44.dp)
            .clip(RoundedCornerShape(36.dp))
            .semantics {
                // Example: index 2, unselected, gives StepIndicatorUnselected2.
                contentDescription = if (selected) "StepIndicatorSelected$index" else "StepIndicatorUnselected$index"
            },
        color = backgroundColor
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The number uses onPrimary even on the secondary fill and overrides the h4 size and
            // weight.
            Text(
                text = index.toString(),
                color = MaterialTheme.themeColors.onPrimary,
                style = MaterialTheme.typography.h4.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            )
        }
    }
}
