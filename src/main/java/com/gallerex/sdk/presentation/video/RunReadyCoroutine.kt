/*
 * Runs the five-second ready timer and suspends until it finishes or the surrounding scope is
 * cancelled.
 */
package com.gallerex.sdk.presentation.video

import kotlinx.coroutines.coroutineScope

internal class RunReadyCoroutine(
    private val viewModel: VideoFaceCaptureViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        coroutineScope {
            LaunchReadyCoroutine(this, viewModel)()
        }
    }
}
