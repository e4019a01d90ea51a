package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

/**
 * Holds every CardView argument so a card can be built once and drawn later by invoking it.
 * The icon, its description and the subtitle are required, the title may be null; CardView takes
 * no font sizes or alpha, so those are held but not drawn.
 */
class CardContentUpdate(
    private val modifier: Modifier,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val icon: Painter,
    private val iconTint: ColorFilter,
    private val title: String?,
    private val description: String,
    private val titleFontSize: Int,
    private val	titleColor: Long,
    private val titleMaxLines: Int,
    private val subtitle: String,
    private val subtitleFontSize: Int,
    private val subtitleColor: Long,
    private val subtitleMaxLines: Int,
    private val alpha: Float,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) {
    /**
     * Draws with exactly the stored values. All fields are read-only, so a changed card needs a
     * new instance.
     */
    @Composable
    operator fun invoke() = CardView(
        modifier = modifier,
        backgroundColor = Color(backgroundColor),
        borderColor = Color(contentColor),
        iconPainter = icon,
        iconTint = iconTint,
        iconDescription = description,
        title = title,
        titleColor = Color(titleColor),
        titleMaxLines = titleMaxLines,
        subtitle = subtitle,
        subtitleColor = Color(subtitleColor),
        subtitleMaxLines = subtitleMaxLines,
        enabled = enabled,
        onClick = onClick
    )
}
