/*
 * Waits five seconds, then marks a face as detected on the view model, but only if the given scope
 * is still active at that point.
 */
package com.gallerex.sdk.presentation.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class DelayedReadyCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: VideoFaceCaptureViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(5000)
        if (scope.isActive) {
            viewModel.faceDetected = true
        }
    }
}
