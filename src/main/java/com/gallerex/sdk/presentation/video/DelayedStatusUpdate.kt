/*
 * Hides the capture instructions five seconds after launch, unless the calling coroutine was
 * cancelled during the wait.
 */
package com.gallerex.sdk.presentation.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Suppress("MagicNumber")
internal suspend fun CoroutineScope.DelayedStatusUpdate(viewModel: VideoFaceCaptureViewModel) {
    delay(5_000)
    if (isActive) {
        viewModel.updateState(showInstructions = false)
    }
}
