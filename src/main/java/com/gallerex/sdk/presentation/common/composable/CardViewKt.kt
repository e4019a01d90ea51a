/*
 * Draws a flat, bordered card and hands its inner layout to CardViewContent, and also provides
 * text helpers for a card's title and description. CardView builds the rounded shape and a
 * remembered flag, then passes them on with every content argument. CardHeaderText and
 * CardDescriptionText each draw one block of text with the given alignment, color and line limit.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.R
import com.gallerex.sdk.SdkConfig
import com.gallerex.sdk.presentation.theme.appTypography
import com.gallerex.sdk.presentation.theme.themeColors

/**
 * Only iconPainter, subtitle and onClick have no default, and title defaults to null. The color
 * defaults read MaterialTheme.themeColors, so they resolve during composition.
 */
@Composable
fun CardView(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.themeColors.card,
    borderColor: Color = MaterialTheme.themeColors.cardBorder,
    iconPainter: Painter,
    iconTint: ColorFilter = ColorFilter.tint(MaterialTheme.themeColors.cardIconTint),
    iconDescription: String = stringResource(R.string.cc_card_view_icon_default_content_description),
    title: String? = null,
    titleAlign: TextAlign = TextAlign.Start,
    titleColor: Color = MaterialTheme.themeColors.cardTitle,
    titleMaxLines: Int = 2,
    subtitle: String,
    subtitleAlign: TextAlign = TextAlign.Start,
    subtitleColor: Color = MaterialTheme.themeColors.cardSubtitle,
    subtitleMaxLines: Int = 3,
    iconSize: Dp = 16.dp,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The corner radius is SdkConfig.spacing in dp. The card and its border share this one shape,
    // so the outline follows the rounded corners.
    val shape = RoundedCornerShape(SdkConfig.spacing.dp)
    // The flag starts false and survives recomposition through remember. CardViewContent gets the
    // MutableState itself rather than its value, so it reads and writes the same flag.
    val cleared = remember { mutableStateOf(false) }

    // With elevation 0 there is no shadow, and the 1 dp border is the card's only outline.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = borderColor,
                shape = shape,
            ),
        elevation = 0.dp,
        shape = shape,
        backgroundColor = backgroundColor,
    ) {
        // The arguments go in CardViewContent's positional order, and the trailing () invokes the
        // resulting composable at once inside the Card's content.
        CardViewContent(
            enabled,
            onClick,
            iconSize,
            cleared,
            iconPainter,
            iconDescription,
            iconTint,
            title,
            subtitle,
            titleAlign,
            titleColor,
            titleMaxLines,
            subtitleAlign,
            subtitleColor,
            subtitleMaxLines,
        )()
    }
}

@Composable
fun CardHeaderText(
    text: String,
    textAlign: TextAlign,
    color: Color,
    maxLines: Int,
) {
    // Text uses the PrimarySemiBoldBody style, and maxLines caps wrapping, which CardView sets to
    // 2 by default.
    Text(text = text,
        style = MaterialTheme.appTypography.PrimarySemiBoldBody,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines
    )
}

@Composable
fun CardDescriptionText(
    text: String,
    textAlign: TextAlign,
    color: Color,
    maxLines: Int,
    isBold: Boolean,
) {
    // The text is drawn by SmallBodyText with the given line limit, alignment and color.
    SmallBodyText(text=text, maxLines=maxLines, textAlign=textAlign, color=color)
}
