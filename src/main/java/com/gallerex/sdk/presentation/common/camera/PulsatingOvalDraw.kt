/*
 * Draws a green oval outline that fills the given rect, with the stroke width read from a state
 * each time it draws, so an animated width makes the outline pulse.
 */
package com.gallerex.sdk.presentation.common.camera

import android.graphics.Rect
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.gallerex.sdk.presentation.theme.ThemeColors

class PulsatingOvalDraw(
    private val rect: Rect,
    private val strokeWidthState: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val strokeWidth = strokeWidthState.value

        scope.drawOval(
            color = ThemeColors.Green,
            topLeft = Offset(rect.left.toFloat(), rect.top.toFloat()),
            size = Size(
                (rect.right - rect.left).toFloat(),
                (rect.bottom - rect.top).toFloat(),
            ),
            alpha = 1f,
            style = Stroke(width = strokeWidth)
        )
    }
}
