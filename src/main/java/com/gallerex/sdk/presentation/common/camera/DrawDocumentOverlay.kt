/*
 * Hands the mode and rect to drawAutoScanIndicator with the theme's green colour, as a draw
 * function that holds no state of its own.
 */
package com.gallerex.sdk.presentation.common.camera

import android.graphics.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.gallerex.sdk.presentation.theme.ThemeColors

class DrawDocumentOverlay(
    private val documentType: CameraMode,
    private val rect: Rect
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawAutoScanIndicator(documentType, rect, ThemeColors.Green)
    }
}
