/*
 * Renders VideoView for a view data value fixed at construction.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.runtime.Composable

internal class VideoCheckerContentRecomposeLambda(private val state: SelfieVideoQualityCheckerViewData) {
    @Composable
    operator fun invoke() {
        VideoView(state)
    }
}
