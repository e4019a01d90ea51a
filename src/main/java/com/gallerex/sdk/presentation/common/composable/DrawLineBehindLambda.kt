package com.gallerex.sdk.presentation.common.composable

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a vertical line through the horizontal center, starting at [startInset] when
 * [hasStartInset] is set and ending at [startInset] when [hasEndInset] is set.
 */
internal class DrawLineBehindLambda(
    val hasStartInset: Boolean,
    val startInset: Float,
    val hasEndInset: Boolean,
    val color: Long,
    val strokeWidth: Float
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        // The line runs at half the width, for example x = 50 in a 100-wide area.
        val centerX = drawScope.size.width / 2

        val startY = if (hasStartInset) { startInset } else { 0f }

        // With hasEndInset set, the line ends at startInset. Otherwise it reaches the full height.
        val endY = if (hasEndInset) { startInset } else { drawScope.size.height }

        // The color Long holds packed Color bits, read back as unsigned.
        drawScope.drawLine(
            color = Color(color.toULong()),
            start = Offset(x = centerX, y = startY),
            end = Offset(x = centerX, y = endY),
            strokeWidth = strokeWidth)
    }
}
