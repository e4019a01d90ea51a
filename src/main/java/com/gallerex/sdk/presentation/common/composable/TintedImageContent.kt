package com.gallerex.sdk.presentation.common.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * AnimatedVisibility content that renders a drawable tinted with a colour filter.
 *
 * Key behavior:
 * - Renders a static drawable (painter-based image)
 * - Applies a modulating ColorFilter for tinting
 *
 * @param iconRes drawable resource ID used as the image source
 * @param tint colour used for tinting the image
 * @param contentDescriptionRes string resource ID for the accessibility description
 * @param modifier UI modifier for layout, sizing, and styling
 */
class TintedImageContent(
    private val iconRes : Int,
    private val tint: Color,
    private val contentDescriptionRes : Int,
    private val modifier : Modifier
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {

            val painter = painterResource(iconRes)

            // Modulate multiplies each channel by the tint, so white (1,1,1) becomes (0.2,0.4,0.8)
            // under tint (0.2,0.4,0.8). Black and transparent pixels stay unchanged.
            val colorFilter = ColorFilter.tint(tint, BlendMode.Modulate)

            // The description is resolved on every composition, so it follows the current locale.
            // The id must be a string resource.
            val contentDescription = stringResource(contentDescriptionRes)

            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier,
                colorFilter = colorFilter
            )
    }
}
