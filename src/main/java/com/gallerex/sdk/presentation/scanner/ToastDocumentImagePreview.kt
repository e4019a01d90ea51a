/*
 * Draws a toast-style card with a centered white message on a shadow-colored background and an
 * optional icon tinted white. The dismiss callback controls whether the card can be clicked. The
 * icon is resolved from a drawable resource only when an id is given.
 */
package com.gallerex.sdk.presentation.scanner

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.presentation.common.composable.CardView
import com.gallerex.sdk.presentation.questionnaire.components.NoOpCallback
import com.gallerex.sdk.presentation.theme.ThemeColors

/**
 * maxLines goes straight to the card's subtitleMaxLines, so with the default of 1 the message gets
 * a single line of space.
 */
@Composable
fun ToastContent(
    @DrawableRes iconId: Int? = null,
    message: String,
    maxLines: Int = 1,
    dismiss: (() -> Unit)? = null
) {
    // A null iconId leaves a transparent icon.
    val icon = iconId?.let { painterResource(id = it) }

    // With IntrinsicSize.Max the card's width follows its content instead of filling the parent. A
    // null dismiss makes enabled false and puts a no-op in place of onClick, so the card is not
    // clickable at all.
    CardView(
        modifier = Modifier
            .width(IntrinsicSize.Max),
        backgroundColor = ThemeColors.Shadow,
        borderColor = ThemeColors.Transparent,
        iconPainter = icon ?: ColorPainter(ThemeColors.Transparent),
        iconTint = ColorFilter.tint(ThemeColors.White),
        subtitle = message,
        subtitleAlign = TextAlign.Center,
        subtitleColor = ThemeColors.White,
        subtitleMaxLines = maxLines,
        enabled = dismiss != null,
        onClick = dismiss ?: NoOpCallback,
    )
}
