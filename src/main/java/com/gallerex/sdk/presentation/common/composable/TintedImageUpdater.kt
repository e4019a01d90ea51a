package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * TintedImageUpdater
 *
 * Renderer that re-invokes [TintedImage] with the captured arguments.
 *
 * @param modifier UI modifier for layout
 * @param iconRes drawable resource id
 * @param tint tint color applied to the image
 * @param contentDescriptionRes accessibility description resource
 */
class TintedImageUpdater(
    private val modifier: Modifier,
    private val iconRes: Int, private val tint: Color,
    private val contentDescriptionRes: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are passed by position with the modifier first, unlike the TintedImageContent
        // constructor. Captured values never change after construction.
        TintedImage(modifier,iconRes,tint,contentDescriptionRes )
    }
}
