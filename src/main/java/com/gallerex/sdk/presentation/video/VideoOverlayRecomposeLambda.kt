/*
 * Composable wrapper whose invoke renders MainImage again on recomposition.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.runtime.Composable

/**
 * Restart lambda that recomposes MainImage.
 */
internal class VideoOverlayRecomposeLambda(private val changedFlags: Int) {

    @Composable
    fun invoke() {
        MainImage()
    }
}
