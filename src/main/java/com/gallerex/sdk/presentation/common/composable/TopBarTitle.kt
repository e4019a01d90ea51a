/*
 * Draws a centred, single-line top-bar title in a full-width row. Its size comes from the SDK
 * title style, but it ignores the system font scale.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.presentation.theme.sdkTypography

@Composable
fun TopBarTitle(title: String, textColor: Color) {
    // The row centres the fixed-width text horizontally and leaves 6 dp below it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textStyle = MaterialTheme.sdkTypography.title
        // For example, a 20 sp style at font scale 1.5 becomes about 13.3 sp, which sp scaling
        // turns back into 20 unscaled sp.
        val density: Density  = LocalDensity.current
        // Divides out the system font scale so the title keeps its size
        val fontSize = textStyle.fontSize / density.fontScale
        // The explicit fontSize overrides the style's size. Titles wider than 280 dp end in an
        // ellipsis.
        Text(
            modifier = Modifier.width(280.dp),
            text = title,
            color = textColor,
            fontSize = fontSize,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines=1,
            style = textStyle
        )
    }
}
