package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * An object that provides a `DrawScope` function drawing a rounded rectangle border,
 * used as the drawing block of a `Canvas`.
 */
object RoundedBorderDrawer {
    /**
     * The dp sizes are converted with the current density on every draw. The stroke is centred on
     * the bounds, so half its width falls outside them.
     */
    val INSTANCE: DrawScope.() -> Unit = {
        val strokeWidth = 1.dp.toPx()
        val cornerRadiusPx = 8.dp.toPx()

        // Draw a rounded rectangle border with a fixed color and corner radius
        drawRoundRect(
            color = Color.LightGray,
            size = size,
            cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
            style = Stroke(width = strokeWidth)
        )
    }
}
