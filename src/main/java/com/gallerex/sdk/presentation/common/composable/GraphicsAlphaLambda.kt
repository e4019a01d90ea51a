/*
 * A graphics-layer block that copies the current value of a Float State into the layer's alpha
 * each time it runs, so the alpha follows the state.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsAlphaLambda(
    private val alphaState: State<Float>
) : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.alpha = alphaState.value
    }
}
