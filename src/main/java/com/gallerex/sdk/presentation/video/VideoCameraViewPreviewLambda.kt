/*
 * Renders RecordingInProgressIndicator with no arguments and nothing else.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.runtime.Composable

internal class VideoCameraViewPreviewLambda {
    @Composable
    operator fun invoke() {
        RecordingInProgressIndicator()
    }
}
