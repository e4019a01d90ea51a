/*
 * Renders SelfieVideoQualityCheckerView with no arguments and nothing else.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.runtime.Composable

internal class VideoCheckerOverlayRecomposeLambda {
    @Composable
    operator fun invoke() {
        SelfieVideoQualityCheckerView()
    }
}
