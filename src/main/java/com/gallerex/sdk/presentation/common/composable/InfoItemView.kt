/*
 * Composes an information row with a stack of 32 dp tinted icons on the left and start-aligned
 * subtitle text filling the rest. The outer Box is held to its minimum intrinsic height, so both
 * columns can fill and center within the height the content needs. InfoItemDescriptionText is the
 * text part and can also be used on its own.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.theme.sdkColors

@Composable
fun InfoItemView(
    modifier: Modifier = Modifier,
    iconLayerItems: List<IconLayerItem>,
    contentDescription: Int = R.string.cc_image_default_content_description,
    descriptionText: String
) {
    // Fixing the height to the content's minimum intrinsic height gives the fillMaxHeight icon
    // column a bounded height to center its icons in.
    Box(
        modifier = modifier.height(IntrinsicSize.Min)
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A Box draws its children on top of each other, so every item in iconLayerItems
                // lands at the same spot as a layer; an empty list shows no icon.
                Box {
                    // Each item is drawn in its own color, or in the theme's sdkColors.iconTint
                    // when its color is null, and all items share one content description
                    // resource.
                    iconLayerItems.forEach { iconLayerItem ->
                        TintedImage(
                            modifier = Modifier.size(32.dp),
                            iconRes = iconLayerItem.drawableResId,
                            tint = iconLayerItem.color ?: MaterialTheme.sdkColors.iconTint,
                            contentDescriptionRes = contentDescription
                        )
                    }
                }

            }
            // fillMaxSize takes the width left after the icon column, minus 8 dp of horizontal
            // padding on each side, and the text is centered vertically within it.
            Column(
                modifier = Modifier.fillMaxSize()
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                InfoItemDescriptionText(descriptionText = descriptionText)
            }
        }
    }
}

@Composable
fun InfoItemDescriptionText(
    descriptionText: String
) {
    SubTitleText(text = descriptionText, textAlign = TextAlign.Start)
}
