/*
 * Mirrors a graphics layer for the turn-head-left challenge. Used as a graphicsLayer block, it
 * sets rotationY to 180 for that action and to 0 for any other.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.gallerex.sdk.domain.model.ActionChallenge
import com.gallerex.sdk.domain.model.ActionChallengeType

class RotationLambda(
    private val model: ActionChallenge,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.rotationY =
            if (model.action == ActionChallengeType.TURN_HEAD_LEFT) 180f else 0f
    }
}
