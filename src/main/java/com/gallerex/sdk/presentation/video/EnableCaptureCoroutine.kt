/*
 * Shows the instructions, then starts capture inside a child scope, so invoke returns only after
 * every coroutine launched there has finished.
 */
package com.gallerex.sdk.presentation.video

import kotlinx.coroutines.coroutineScope

internal class EnableCaptureCoroutine(
    private val viewModel: VideoFaceCaptureViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.updateState(showInstructions = true)
        coroutineScope {
            StartCaptureCoroutine(this, viewModel)()
        }
    }
}
