/*
 * Covers everything outside the given path with white at 80% opacity and leaves the area inside
 * the path untouched; an instance can be passed wherever a function taking a ContentDrawScope is
 * expected.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath

class DimOutsideClipLambda(
    private val clipPath: Path
) : (ContentDrawScope) -> Unit {

    override fun invoke(
        drawScope: ContentDrawScope
    ) {
        drawScope.clipPath(
            path = clipPath,
            clipOp = ClipOp.Difference,
        ) {
            drawRect(
                Color.White.copy(alpha = 0.8f),
            )
        }
    }
}
