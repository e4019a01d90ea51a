/*
 * Graphics-layer block that copies the current value of a Compose float state into the layer's
 * alpha each time it runs.
 */
package com.gallerex.sdk.presentation.userconsent

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class AlphaGraphicsLayerBlock(private val alpha: State<Float>) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value
    }
}
