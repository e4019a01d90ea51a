/*
 * Paints the camera overlay in one pass over a DrawScope. In passport mode it first draws two
 * guide vectors, faded by alphaState. It then darkens everything outside the cutout path, outlines
 * that cutout, and draws the auto-scan indicator around the guide rect in a colour chosen from
 * recognizerState and flagged. The scrim is drawn after the guides, so any part of a guide that
 * lies outside the cutout is darkened along with the rest.
 */
package com.gallerex.sdk.presentation.common.camera

import android.graphics.Rect
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.domain.analyzer.recognizer.CapturingState
import com.gallerex.sdk.domain.analyzer.recognizer.DocumentAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.FrameAcceptedResult
import com.gallerex.sdk.domain.analyzer.recognizer.IdleState
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState
import com.gallerex.sdk.presentation.theme.ThemeColors

class DrawCameraOverlay(
    private val documentType: CameraMode,
    private val firstGuide: PassportShapeCoordinates,
    private val secondGuide: PassportShapeCoordinates,
    private val cutoutPath: Path,
    private val guideRect: Rect,
    private val recognizerState: RecognizerState,
    private val flagged: Boolean,
    private val firstPainter: VectorPainter,
    private val alphaState: State<Float>,
    private val secondPainter: VectorPainter
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Guides are drawn only in passport mode; every other mode goes straight to the scrim.
        if (documentType == CameraMode.DOCUMENT_SCANNER_PASSPORT) {
            with(scope) {

                // translate moves the origin to the guide's corner, so a guide at x=40, y=100 with
                // size 300×200 is painted into the box from (40,100) to (340,300).
                translate(left = firstGuide.x, top = firstGuide.y) {
                    // Skip drawing while nearly transparent
                    if (alphaState.value > 0.01f) {
                        // The painter draws into an offscreen layer whose paint carries the alpha,
                        // so the whole vector fades as one image instead of each overlapping
                        // stroke being faded on its own; the bounds start at the translated
                        // origin.
                        drawContext.canvas.saveLayer(
                            bounds = androidx.compose.ui.geometry.Rect(Offset.Zero, size),
                            paint = Paint().apply { alpha = alphaState.value }
                        )
                        with(firstPainter) {
                            draw(
                                size = Size(firstGuide.width, firstGuide.height)
                            )
                        }
                        // Each saveLayer needs this matching restore, which composites the faded
                        // layer; without it, later drawing would also land inside the layer.
                        drawContext.canvas.restore()
                    }
                }

                translate(left = secondGuide.x, top = secondGuide.y) {
                    if (alphaState.value > 0.01f) {
                        drawContext.canvas.saveLayer(
                            bounds = androidx.compose.ui.geometry.Rect(Offset.Zero, size),
                            paint = Paint().apply { alpha = alphaState.value }
                        )
                        with(secondPainter) {
                            draw(
                                size = Size(secondGuide.width, secondGuide.height)
                            )
                        }
                        drawContext.canvas.restore()
                    }
                }
            }
        }
        // Draw scrim with hole
        scope.clipPath(
            path = cutoutPath,
            clipOp = ClipOp.Difference
        ) {
            // Darken keeps, per channel, the darker of the scrim and what is already beneath it.
            drawRect(
                brush = SolidColor(ThemeColors.Scrim),
                blendMode = BlendMode.Darken,
            )
        }

        // Draw cutout border
        scope.drawPath(
            path = cutoutPath,
            color = ThemeColors.White,
            style = Stroke(width = with(scope) { 0.5.dp.toPx() })
        )

        // Draw the scan indicator
        val isScanning = when (recognizerState) {
            // These four states hide the indicator; any other state shows it unless flagged is
            // true.
            FrameAcceptedResult -> false
            CapturingState -> false
            DocumentAcceptedResult -> false
            IdleState -> false
            else -> !flagged
        }
        // When not scanning, the indicator is still drawn, only in a transparent colour.
        scope.drawAutoScanIndicator(
            documentType,
            guideRect,
            if (isScanning) ThemeColors.Ivory else ThemeColors.Transparent
        )
    }
}
