/*
 * Draw callback that outlines the whole DrawScope area with a dashed rounded rectangle. The
 * outline is dark gray when highlighted and light gray otherwise.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class DashedBorderDrawer(
    private val highlighted: Boolean
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Stroke width and corner radius are converted from dp at draw time, so they scale
            // with screen density.
            val strokeWidth = 1.dp.toPx()
            val cornerRadius = 8.dp.toPx()
            // The dash intervals are raw pixels, not dp, so each dash and each gap is 10 px
            // whatever the density.
            val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))

            drawRoundRect(
                color = if (highlighted) Color.DarkGray else Color.LightGray,
                size = size,
                cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                style = Stroke(width = strokeWidth, pathEffect = dashPathEffect)
            )
        }
    }
}
