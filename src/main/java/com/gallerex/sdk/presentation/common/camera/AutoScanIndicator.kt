/*
 * Strokes the outline of the scanning frame onto a Compose DrawScope. The camera mode's ordinal
 * picks the shape: an oval for the first two modes, a rounded rectangle for the next three. The
 * Android Rect's integer edges become the float top-left offset and size.
 */
package com.gallerex.sdk.presentation.common.camera

import android.graphics.Rect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws an indicator around the auto-scanning frame
 */
fun DrawScope.drawAutoScanIndicator(cameraViewMode: CameraMode, rect: Rect, color: Color) {
    // Any ordinal above 4 matches no branch, so nothing is drawn.
    when (cameraViewMode.ordinal) {
        0, 1 -> drawOval(
            color = color,
            topLeft = Offset(rect.left.toFloat(), rect.top.toFloat()),
            size = Size(
                width = (rect.right - rect.left).toFloat(),
                height = (rect.bottom - rect.top).toFloat()
            ),
            style = Stroke(width = 10f)
        )

        // 16.toDp().toPx() divides by density and then multiplies back, so the corner radius stays
        // 16 pixels on any screen.
        2, 3, 4 -> drawRoundRect(
            color = color,
            topLeft = Offset(rect.left.toFloat(), rect.top.toFloat()),
            size = Size(
                width = (rect.right - rect.left).toFloat(),
                height = (rect.bottom - rect.top).toFloat()
            ),
            style = Stroke(width = 8f),
            cornerRadius = CornerRadius(16.toDp().toPx(), 16.toDp().toPx())
        )
    }
}
