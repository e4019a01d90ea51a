package com.gallerex.sdk.presentation.scanner

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.presentation.common.composable.CardView
import com.gallerex.sdk.presentation.theme.ThemeColors

@Composable
fun ToastDocumentImagePreview(
    @DrawableRes iconId: Int? = null,
    message: String,
    maxLines: Int = 1,
    dismiss: (() -> Unit)? = null
) {
    // A null iconId leaves the card without an icon.
    val icon = iconId?.let { painterResource(id = it) }

    // The card is as wide as its content's maximum intrinsic width. It is dismissible only when
    // dismiss is given; otherwise NoOpCallback fills the required parameter.
    CardView(
        modifier = Modifier
            .width(IntrinsicSize.Max),
        shadowColor = ThemeColors.Shadow,
        color = ThemeColors.Transparent,
        icon = icon,
        iconColorFilter = ColorFilter.tint(ThemeColors.White),
        text = message,
        textAlign = TextAlign.Center,
        textColor = ThemeColors.White,
        maxLines = maxLines,
        isDismissible = dismiss != null,
        dismiss = dismiss ?: NoOpCallback,
        shape = 8.dp,
    )
}
